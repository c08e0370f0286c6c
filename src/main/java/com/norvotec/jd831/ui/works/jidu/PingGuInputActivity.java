/*
 * Collects one text entry, a name and a date for the section chosen by the "tab" extra (2 or 3),
 * prefilling the fields from a comma-separated "info" extra. The save button checks the three
 * fields and posts a PingGuInputEntity on the default EventBus, then finishes. A date picker fills
 * the date field.
 */
package com.norvotec.jd831.ui.works.jidu;

import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PingGuInputEntity;
import com.norvotec.jd831.databinding.ActivityPingGuInputBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class PingGuInputActivity extends XBaseActivity<ActivityPingGuInputBinding> {
    /**
     * Toast text for an empty main field; set only for tab values 2 and 3, and null for any other
     * value.
     */
    private String hint;
   private String info;
   /**
    * Read from the intent with a default of 0; it picks the labels and is passed back unchanged in
    * the posted entity.
    */
   private int tabFrom;
    @Override
    protected ActivityPingGuInputBinding getViewBinding() {
        return ActivityPingGuInputBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.baseTop.tvRight.setText(getString(R.string.save));
        binding.baseTop.tvRight.setTextColor(getResources().getColor(R.color.color_main));

    }

    @Override
    protected void getData() {
        String title = getIntent().getStringExtra("title");
         info = getIntent().getStringExtra("info");
         tabFrom=getIntent().getIntExtra("tab",0);
        binding.tvTitle.setText(title);
        switch (tabFrom){
            case 2:
                binding.tvInfo.setText("工作计划");
                binding.etQingKuang.setHint("请输入工作计划");
                hint="请输入工作计划";
                break;
            case 3:
                binding.tvInfo.setText("评估情况");
                binding.etQingKuang.setHint("请输入街道（乡镇）禁毒办评估情况");
                hint="请输入街道（乡镇）禁毒办评估情况";
                break;

        }

        // The info extra is split on commas into main text, name and date. "x,y,z" fills all three
        // fields, "x,y,z,w" ignores the fourth part, and a comma inside the text shifts the later
        // fields; an empty part leaves its field untouched.
        if(!TextUtils.isEmpty(info)){
            String[]strings=info.split(",");
            if(strings!=null && strings.length>0){
                if(!TextUtils.isEmpty(strings[0])){
                    binding.etQingKuang.setText(strings[0]);
                }
                if(strings.length>1){
                    if(!TextUtils.isEmpty(strings[1])){
                        binding.etName.setText(strings[1]);
                    }
                }
                if(strings.length>2){
                    if(!TextUtils.isEmpty(strings[2])){
                        binding.tvDate.setText(strings[2]);
                    }
                }
            }
        }
    }

    @Override
    protected void initListener() {
        binding.baseTop.tvRight.setOnClickListener(v->{
            // Checks run in the order main text, name, date, so only the first empty field is
            // reported and nothing is posted until all three are filled.
            if(TextUtils.isEmpty(binding.etQingKuang.getText().toString())){
                XToastUtil.showToast(PingGuInputActivity.this,hint);
            }else if(TextUtils.isEmpty(binding.etName.getText().toString())){
                XToastUtil.showToast(PingGuInputActivity.this,"请输入姓名");
            }else if(TextUtils.isEmpty(binding.tvDate.getText().toString())){
                XToastUtil.showToast(PingGuInputActivity.this,"请选择日期");
            }else {
                // Built from the three field texts and tabFrom; it is posted before the keyboard
                // is closed and the activity finishes.
                PingGuInputEntity entity=new PingGuInputEntity(binding.etQingKuang.getText().toString(),binding.etName.getText().toString(),binding.tvDate.getText().toString(),tabFrom);
                EventBus.getDefault().post(entity);
                XAppUtil.closeSoftInput(this);
                PingGuInputActivity.this.finish();

            }
        });
        //时间选择
        binding.tvDate.setOnClickListener(v->{

            XAppUtil.closeSoftInput(this);
            Calendar startDate= Calendar.getInstance();
            // Month index 0 is January in Calendar. The upper bound is the current time, and the
            // picker also opens on it.
            startDate.set(1900,0,1);
            Calendar endDate=Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(PingGuInputActivity.this, (date, v1) -> {
                // The chosen day becomes yyyy-MM-dd text in tvDate, which the save check and the
                // posted entity read.
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                String sTime = sdf.format(date);
                binding.tvDate.setText(sTime);
            });
            // The flags show the year, month and day columns and hide the hour, minute and second
            // columns.
            builder.setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(endDate);
            builder.build().show();

        });
    }


}
