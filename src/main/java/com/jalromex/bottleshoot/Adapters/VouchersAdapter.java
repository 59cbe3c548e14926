/*
 * Lists vouchers by price and forwards a tap on a row's Add button to the listener given at
 * construction. Each holder's button gets a ClickDispatchListener with kind 1, which routes the
 * click back to onAddClicked together with that holder.
 */
package com.jalromex.bottleshoot.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.Interfaces.RecyclerViewItemClickListener;
import com.jalromex.bottleshoot.Models.VoucherModel;
import com.jalromex.bottleshoot.databinding.ItemVoucherBinding;

import java.util.ArrayList;

public class VouchersAdapter extends RecyclerView.Adapter<VouchersAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<VoucherModel> vouchers;
    private final RecyclerViewItemClickListener<VoucherModel> listener;

    public VouchersAdapter(Context context, ArrayList<VoucherModel> vouchers, RecyclerViewItemClickListener<VoucherModel> listener) {
        this.context = context;
        this.vouchers = vouchers;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVoucherBinding binding = ItemVoucherBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewHolder holder = new ViewHolder(binding);
        holder.binding.btnAdd.setOnClickListener(new ClickDispatchListener(this, 1, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The price is shown as it is after the rupee sign, so a price of 100 shows ₹100.
        holder.binding.txtAmount.setText("₹" + vouchers.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    /**
     * Looks up the voucher by the holder's position at click time, so the lookup stays correct
     * after items move. A holder at NO_POSITION is ignored rather than indexing the list with -1.
     */
    void onAddClicked(ViewHolder holder, View view){
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION){
            listener.onItemClick(vouchers.get(holder.getAdapterPosition()));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemVoucherBinding binding;
        public ViewHolder(ItemVoucherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
