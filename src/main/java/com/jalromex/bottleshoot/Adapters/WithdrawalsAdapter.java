/*
 * Renders withdrawal rows with message, timestamp and amount, and picks a status icon and tinted
 * icon background from the status string. Every row's amount gets a leading minus, whatever its
 * status.
 */
package com.jalromex.bottleshoot.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.Models.WithdrawalModel;
import com.jalromex.bottleshoot.R;
import com.jalromex.bottleshoot.databinding.ItemWithdrawalBinding;

import java.util.ArrayList;

public class WithdrawalsAdapter extends RecyclerView.Adapter<WithdrawalsAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, and read on each bind and each item count.
     */
    private final ArrayList<WithdrawalModel> withdrawals;

    public WithdrawalsAdapter(Context context, ArrayList<WithdrawalModel> withdrawals) {
        this.context = context;
        this.withdrawals = withdrawals;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWithdrawalBinding binding = ItemWithdrawalBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.txtMessage.setText(withdrawals.get(position).getMessage());
        holder.binding.txtTimestamp.setText(withdrawals.get(position).getTimestamp());
        // The minus is prepended as text, so an amount of 200 shows as -200, Refunded rows
        // included.
        holder.binding.txtAmount.setText("-"+withdrawals.get(position).getAmount());
        // Matching on Pending, Failed, Refunded and Success is exact and case-sensitive, and
        // Failed and Refunded share the red styling. A null status throws NullPointerException.
        switch (withdrawals.get(position).getStatus()){
            case "Pending":
                holder.binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pending));
                holder.binding.viewIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorYellowTrans));
                break;
            case "Failed":
            case "Refunded":
                holder.binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_failed));
                holder.binding.viewIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRedTrans));
                break;
            // With no default branch, any other status leaves the icon and its background as the
            // layout or an earlier bind of this recycled view set them.
            case "Success":
                holder.binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success));
                holder.binding.viewIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreenTrans));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return withdrawals.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemWithdrawalBinding binding;
        public ViewHolder(ItemWithdrawalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
