/*
 * Binds leaderboard rows whose scores stay hidden until showScore reveals them one at a time,
 * after which showResult highlights the winning row. Per-row visibility lives in a boolean array
 * sized from the list when the adapter is built. The winner index is held in the adapter, so
 * onBindViewHolder restyles that row whenever it is rebound.
 */
package com.jalromex.bottleshoot.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.Models.LeaderboardModel;
import com.jalromex.bottleshoot.R;
import com.jalromex.bottleshoot.databinding.ItemLeaderboardBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<LeaderboardModel> users;
    /**
     * One flag per row, indexed by position. Its length is fixed at construction, so positions
     * past the original list size have no flag and showScore on them throws.
     */
    private final boolean[] showScores;
    private boolean showResult = false;
    /**
     * Stays -1 until showResult runs, which matches no row position.
     */
    int winner = -1;

    public LeaderboardAdapter(Context context, ArrayList<LeaderboardModel> users) {
        this.context = context;
        this.users = users;
        showScores = new boolean[users.size()];
        Arrays.fill(showScores, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLeaderboardBinding binding = ItemLeaderboardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LeaderboardModel model = users.get(position);
        holder.binding.txtName.setText(model.getName());
        holder.binding.txtScore.setText(String.valueOf(model.getScore()));
        // Hidden scores use INVISIBLE rather than GONE, so the row keeps its space before the
        // reveal.
        holder.binding.txtScore.setVisibility(!showScores[position] ? View.INVISIBLE : View.VISIBLE);
        if (showResult && position == winner){
            holder.binding.txtScore.setTextColor(ContextCompat.getColor(context, R.color.colorYellowDark));
            holder.binding.imgProfile.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_winner_circle));
            holder.binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.colorYellowTrans));
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showResult(int winner){
        showResult = true;
        this.winner = winner;
        // Only rows 0 and 1 are rebound here, so the winner styling appears at once only when
        // winner is 0 or 1. Other rows pick it up on their next bind.
        notifyItemChanged(0);
        notifyItemChanged(1);
    }

    public void showScore(int index){
        showScores[index] = true;
        notifyItemChanged(index);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderboardBinding binding;
        public ViewHolder(ItemLeaderboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
