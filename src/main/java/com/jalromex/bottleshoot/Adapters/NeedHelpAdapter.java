/*
 * Shows question and answer rows with each answer hidden on bind. A tap on a row passes that row's
 * answer view to CustomUtils.UIUtils.toggleVisibility.
 */
package com.jalromex.bottleshoot.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.Models.NeedHelpModel;
import com.jalromex.bottleshoot.Utils.CustomUtils;
import com.jalromex.bottleshoot.databinding.ItemHelpBinding;

import java.util.ArrayList;

public class NeedHelpAdapter extends RecyclerView.Adapter<NeedHelpAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<NeedHelpModel> list;

    public NeedHelpAdapter(Context context, ArrayList<NeedHelpModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHelpBinding binding = ItemHelpBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewHolder holder = new ViewHolder(binding);
        // The listener is set once per created holder and captures that holder's binding, so it
        // acts on whichever item the holder shows at tap time.
        holder.binding.getRoot().setOnClickListener(view -> {
            // Ignores taps while the holder has no adapter position, such as while its item is
            // being removed.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                CustomUtils.UIUtils.toggleVisibility(context, binding.txtAnswer);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.txtQuestion.setText(list.get(position).getQuestion());
        holder.binding.txtAnswer.setText(list.get(position).getAnswer());
        // Every bind hides the answer, so a recycled row never keeps the previous item's expanded
        // state.
        holder.binding.txtAnswer.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHelpBinding binding;
        public ViewHolder(ItemHelpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
