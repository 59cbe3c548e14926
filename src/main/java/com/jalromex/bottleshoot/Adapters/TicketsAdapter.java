/*
 * Lists tickets with their winning amount and price, and reports a tapped Play button to the
 * listener given at construction. Clicks go through ClickDispatchListener with kind 0, which calls
 * back into onPlayClicked with the holder it was created for.
 */
package com.jalromex.bottleshoot.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.Interfaces.RecyclerViewItemClickListener;
import com.jalromex.bottleshoot.Models.TicketModel;
import com.jalromex.bottleshoot.databinding.ItemTicketBinding;

import java.util.ArrayList;

public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.ViewHolder> {
    private final Context context;
    private final RecyclerViewItemClickListener<TicketModel> listener;
    private final ArrayList<TicketModel> tickets;

    public TicketsAdapter(Context context, ArrayList<TicketModel> tickets, RecyclerViewItemClickListener<TicketModel> listener) {
        this.context = context;
        this.tickets = tickets;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTicketBinding binding = ItemTicketBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewHolder holder = new ViewHolder(binding);
        holder.binding.btnPlay.setOnClickListener(new ClickDispatchListener(this, 0, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int winning = tickets.get(position).getWinning();
        int price = tickets.get(position).getPrice();
        holder.binding.txtWinning.setText("₹" + winning);
        // A price of 0 or less reads Free. For example, 0 gives Free and 25 gives ₹25.
        holder.binding.txtPrice.setText(price > 0 ? "₹" + price : "Free");
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    /**
     * Reads the holder's adapter position at click time rather than a stored index, and hands the
     * ticket at that position to the listener. Without the NO_POSITION check, a detached holder
     * would pass -1 to get and throw.
     */
    void onPlayClicked(ViewHolder holder, View view){
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION){
            listener.onItemClick(tickets.get(holder.getAdapterPosition()));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTicketBinding binding;
        public ViewHolder(ItemTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
