/*
 * Renders transaction rows with message, timestamp and a signed, coloured amount. The sign, text
 * colour, icon and icon background all come from the type string. Debit-like types get red styling
 * with a minus, and all other types get green styling with a plus.
 */
package com.jalromex.bottleshoot.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.Models.TransactionModel;
import com.jalromex.bottleshoot.R;
import com.jalromex.bottleshoot.databinding.ItemTransactionsBinding;

import java.util.ArrayList;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<TransactionModel> transactions;

    public TransactionsAdapter(Context context, ArrayList<TransactionModel> transactions) {
        this.context = context;
        this.transactions = transactions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTransactionsBinding binding = ItemTransactionsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.txtMessage.setText(transactions.get(position).getMessage());
        holder.binding.txtTimestamp.setText(transactions.get(position).getTimestamp());
        // Matching is exact and case-sensitive. Withdraw, Debit and Game Debit take the debit
        // styling, while any other value, such as Credit or debit, falls to the default branch. A
        // null type throws NullPointerException, because a switch on a String calls hashCode.
        switch (transactions.get(position).getType()){
            case "Withdraw":
            case "Debit":
            case "Game Debit":
                // The sign is prepended as text, not formatted, so an amount of 50 with type Debit
                // shows as -50.
                holder.binding.txtAmount.setText("-"+transactions.get(position).getAmount());
                holder.binding.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                holder.binding.viewIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRedTrans));
                holder.binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_receipt_debited));
                break;
            // Both branches set all four styled views, so a recycled row never keeps styling from
            // its previous item.
            default:
                holder.binding.txtAmount.setText("+"+transactions.get(position).getAmount());
                holder.binding.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
                holder.binding.viewIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreenTrans));
                holder.binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_receipt_credited));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder  {
        ItemTransactionsBinding binding;
        public ViewHolder(ItemTransactionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
