/*
 * Lists the employees of a job, each with a checkbox, and keeps the ids of ticked employees in the
 * static employeeList for other screens to read. Each tick is saved under the employee id in the
 * "empcheck" shared preferences, the same file CheckListAdapter writes checklist ids to. Binding
 * restores both the box and the list from those preferences. Row taps go to an optional
 * OnItemClickListener, which must be set before holders are created.
 */
package com.app.ASKitchen.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.JobDetails;
import com.app.ASKitchen.R;
import com.app.ASKitchen.databinding.EmpItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.DataViewHolder> {
    Context context;
    List<JobDetails.Employee> employees;
    OnItemClickListener mListener;
    /**
     * Unlike chackList, it is never cleared in this adapter, so its ids last across adapter
     * instances for as long as the process lives.
     */
    public static ArrayList<String> employeeList = new ArrayList<>();

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public EmployeeAdapter(Context context, List<JobDetails.Employee> employees) {
        this.context = context;
        this.employees = employees;
    }

    @NonNull
    @Override
    public EmployeeAdapter.DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.emp_item_layout, parent, false);
        return new DataViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeeAdapter.DataViewHolder holder, int position) {
        JobDetails.Employee employee = employees.get(position);
        holder.empItemLayoutBinding.empName.setText(employee.getEmployeeName());
        holder.empItemLayoutBinding.chkSelected.setChecked(employee.isSelected());
        holder.empItemLayoutBinding.chkSelected.setTag(employee);
        // The employee id is the preference key as it stands; false is the default for an employee
        // who was never ticked.
        boolean isSaved = context.getSharedPreferences("empcheck", Context.MODE_PRIVATE)
                .getBoolean(employee.getId(), false);
        // The saved preference, not the isSelected field set above, decides what the box shows,
        // and a saved tick is in employeeList too, even after a restart emptied it.
        holder.empItemLayoutBinding.chkSelected.setChecked(isSaved);
        if (isSaved && !employeeList.contains(String.valueOf(employee.getId()))) {
            employeeList.add(String.valueOf(employee.getId()));
        }

        // Replaced on each bind and closing over the employee bound now, so a recycled holder acts
        // on its current row.
        holder.empItemLayoutBinding.chkSelected.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                JobDetails.Employee selectedEmployee = (JobDetails.Employee) cb.getTag();
                selectedEmployee.setSelected(cb.isChecked());
                employee.setSelected(cb.isChecked());
                // Shows the tapped employee's id as a short toast.
                Toast.makeText(holder.itemView.getContext(),
                        "" + selectedEmployee.getId()  ,
                        Toast.LENGTH_SHORT).show();
                if(cb.isChecked()){
                    context.getSharedPreferences("empcheck", Context.MODE_PRIVATE).edit()
                            .putBoolean(employee.getId(), true).apply();
                    employeeList.add(String.valueOf(employee.getId()));
                } else {
                    context.getSharedPreferences("empcheck", Context.MODE_PRIVATE).edit()
                            .putBoolean(employee.getId(), false).apply();
                    // The String overload of remove drops one matching id. For example, unticking
                    // employee "12" saves false and removes one "12".
                    employeeList.remove(String.valueOf(employee.getId()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder{
        EmpItemLayoutBinding empItemLayoutBinding;

        public DataViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
            empItemLayoutBinding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        int position = getAdapterPosition();
                        // NO_POSITION occurs while a row is being removed or has not been laid
                        // out, so no tap is reported then.
                        if(position != RecyclerView.NO_POSITION){
                            listener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}
