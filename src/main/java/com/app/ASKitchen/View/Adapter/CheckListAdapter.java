/*
 * Shows a job's checklist items, each with a checkbox, and keeps the ids of ticked items as
 * strings in the static chackList. The constructor empties that list. Binding adds the items the
 * server already marks as checked. Taps add or remove an item's id and record the tick in the
 * "empcheck" shared preferences, keyed by checklist id.
 */
package com.app.ASKitchen.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.MultiSpiner;
import com.app.ASKitchen.R;
import com.app.ASKitchen.databinding.CheckListLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.ViewHolder> {
    private List<MultiSpiner.ResponseDatum> stList;
    Context context;

    /**
     * Static, so the job screen can read it; each new checklist starts it afresh, so no ids of
     * another job are sent.
     */
    public static ArrayList<String> chackList = new ArrayList<>();

    public CheckListAdapter(List<MultiSpiner.ResponseDatum> stList, Context context) {
        this.stList = stList;
        this.context = context;
        chackList.clear();
    }

    @Override
    public CheckListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_list_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckListAdapter.ViewHolder holder, final int position) {
        final MultiSpiner.ResponseDatum responseDatum = stList.get(position);
        holder.checkListLayoutBinding.tvName.setText(responseDatum.getListTitle());
        // The checklist id is shown next to the title as text.
        holder.checkListLayoutBinding.tvNum.setText(responseDatum.getChecklistId().toString());
        holder.checkListLayoutBinding.chkSelected.setChecked(responseDatum.isSelected());
        // The item travels on the checkbox as its tag, so the click listener can update the same
        // object.
        holder.checkListLayoutBinding.chkSelected.setTag(responseDatum);
        // An id already in chackList, from an earlier bind or tap, keeps the box ticked on this
        // bind.
        boolean isChecked = chackList.contains(String.valueOf(responseDatum.getChecklistId()));

        // A row the server marks as checked adds its id once; a rebind then shows the tick that
        // chackList holds, the user's included.
        if(responseDatum.getIsChecked()==1 && !isChecked){
            isChecked = true;
            chackList.add(String.valueOf(stList.get(position).getChecklistId()));
        }
        // This replaces the isSelected state set above.
        holder.checkListLayoutBinding.chkSelected.setChecked(isChecked);

        // A new listener replaces the old one on every bind, so a recycled holder's box acts on
        // the item bound now. The position is captured at bind time.
        holder.checkListLayoutBinding.chkSelected.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                MultiSpiner.ResponseDatum responseDatum = (MultiSpiner.ResponseDatum) cb.getTag();
                responseDatum.setSelected(cb.isChecked());
                stList.get(position).setSelected(cb.isChecked());

                if(cb.isChecked()){
                    // commit writes the preference synchronously, before the id enters the list.
                    context.getSharedPreferences("empcheck", Context.MODE_PRIVATE).edit()
                            .putBoolean(responseDatum.getChecklistId().toString(), true).commit();
                    chackList.add(String.valueOf(stList.get(position).getChecklistId()));
                } else {
                    context.getSharedPreferences("empcheck", Context.MODE_PRIVATE).edit()
                            .putBoolean(responseDatum.getChecklistId().toString(), false).commit();

                    // The server's tick is dropped too, so a rebind does not add the id again.
                    responseDatum.setIsChecked(0L);
                    // The String overload of remove is used, so one matching id is dropped rather
                    // than an index. For example, unticking item 7 stores false under "7" and
                    // removes one "7".
                    chackList.remove(String.valueOf(stList.get(position).getChecklistId()));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return stList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckListLayoutBinding checkListLayoutBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            checkListLayoutBinding = DataBindingUtil.bind(itemView);
        }
    }
}
