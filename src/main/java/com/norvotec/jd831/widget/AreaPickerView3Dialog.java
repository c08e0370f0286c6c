/*
 * Presents a bottom-anchored, full-width dialog in which the user drills down through up to five
 * levels of areas, one tab per level, and reports the chosen names and codes to an
 * AreaPickerViewCallback. getProvince fetches the children of a code and hands them to an
 * OnResult. Each non-empty result swaps a new ProvinceAdapter into the single RecyclerView, and
 * each item click records the pick in areaNameList and areaIdsList at that level's index before
 * requesting the next level. A pick ends, with the callback and dismiss, when a level comes back
 * empty, when a fifth-level item is clicked, when num equals 3 or 4 at the matching depth, or when
 * confirm is pressed. Tapping an earlier tab rebuilds that level's adapter from its last list, and
 * a re-pick there on tabs 0 to 3 cuts off every deeper entry before the descent starts again.
 */
package com.norvotec.jd831.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.cl831.R;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.ProvinceAdapter;
import com.norvotec.jd831.bean.AreaEntity;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Levels are numbered by tab position 0 to 4. That number is also the index written in
 * areaNameList and areaIdsList, so a tab's label, the list entry and the adapter field for one
 * level line up by position.
 */
public class AreaPickerView3Dialog extends Dialog {

    /**
     * Must be set before the user can finish a pick. The confirm button and every ending path call
     * it without a null check.
     */
    private AreaPickerViewCallback areaPickerViewCallback;

    /**
     * Stores the receiver. It is read only when a pick ends, so it can be set any time before
     * then. The receiver gets the dialog's own list fields, not copies.
     */
    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * Receives two parallel lists ordered from the top level down. A pick of province, city and
     * district yields names [P, C, D] and their codes in the same order. Each code is the
     * getXzqhdm value of the entity whose getXzqhmc sits at that index.
     */
    public interface AreaPickerViewCallback {
        void callback(List<String> areaNameList, List<String> areaIdsList);
    }

    /**
     * Used to build every adapter and the layout manager, and passed to XHttpUtils.get with each
     * request.
     */
    private Context context;
    /**
     * Code of the parent whose children fill the first tab. It is sent once, in the first request,
     * while choicePos is still 1.
     */
    private String areaId;
    /**
     * Any non-empty value makes the confirm button visible in onCreate. An empty or null value
     * leaves the button as the layout declares it.
     */
    private String sure;

    /**
     * Picked names, one per level, in tab order. A click overwrites the entry at its level, or
     * appends when that entry is absent. Re-picks made through the tab listener on tabs 0 to 3
     * also remove everything deeper.
     */
    private List<String> areaNameList = new ArrayList<>();
    /**
     * Codes parallel to areaNameList. Every branch writes both lists at the same index in the same
     * step, which keeps their sizes equal.
     */
    private List<String> areaIdsList = new ArrayList<>();
    /**
     * One tab per level, added on demand. The code here relabels a tab with the placeholder or a
     * picked name, or sets its text to empty, but does not remove tabs.
     */
    private TabLayout tabLayout;
    /**
     * One adapter per level, from index 0 to 4 in this order. Each is replaced on every fetch and
     * on every tab selection. Its getList() is what the tab listener reuses when the user returns
     * to that level.
     */
    private ProvinceAdapter provinceAdapter;
    private ProvinceAdapter cityAdapter;
    private ProvinceAdapter areaAdapter;
    private ProvinceAdapter jieAdapter;
    private ProvinceAdapter sheAdapter;
    /**
     * The last list loaded for each level, in the same order as the adapters. Selecting a tab for
     * levels 2 to 4 whose text is empty replaces that level's list with a new empty one.
     */
    private List<AreaEntity> addressBeans;
    private List<AreaEntity> cityBeans;
    private List<AreaEntity> areaBeans;
    private List<AreaEntity> jieDaoBeans;
    private List<AreaEntity> sheQuBeans;
    /**
     * Cancel control: closes the dialog without calling the callback.
     */
    private TextView ivBtn;
    /**
     * Confirm control. It is made visible in onCreate only when sure is non-empty.
     */
    private TextView btSure;
    /**
     * Depth limit checked right after a pick. 3 stops after the level at index 2, and 4 stops
     * after index 3. Any other value, including the initial 0, lets the chain continue until a
     * level comes back empty or a fifth-level item is clicked.
     */
    private int num = 0;
    // 1: the request asks the server not to include the queried level itself
    private int choicePos = 1;

    /**
     * Only stores its arguments. Views, listeners and the first request are set up in onCreate.
     */
    public AreaPickerView3Dialog(Context context, String areaId, String sure) {
        // Theme comes from dialogStyle. The content view is inflated later, in onCreate.
        super(context, R.style.dialogStyle);
        this.context = context;
        this.areaId = areaId;
        this.sure = sure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norvotec.jd831.R.layout.dialog_area_pickerview);

        // Anchors the window to the bottom edge and stretches it to full width. The changed width
        // takes effect through the setAttributes call below.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        tabLayout = findViewById(com.norvotec.jd831.R.id.tablayout);
        ivBtn = findViewById(com.norvotec.jd831.R.id.tv_btn);
        btSure = findViewById(com.norvotec.jd831.R.id.tv_btn_sure);

        // Dismisses with no callback, so the receiver is not told about partial picks.
        ivBtn.setOnClickListener(view -> dismiss());
        // Sends whatever has been picked so far, so a user who stops after two levels gets
        // two-entry lists. With nothing picked, the size check skips the callback and the dialog
        // just closes.
        btSure.setOnClickListener(v -> {
            if (areaNameList != null && areaNameList.size() > 0) {
                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                Log.i("kkk", "onCreate11: "+areaNameList.toString()+"--"+areaIdsList.toString());
            }
            dismiss();
        });

        // A single RecyclerView serves every level. Moving between levels only swaps its adapter
        // through setAdapter.
        RecyclerView recyclerViewProvince = findViewById(com.norvotec.jd831.R.id.recyclerview);
        recyclerViewProvince.setLayoutManager(new LinearLayoutManager(context));

        // This is the only place the confirm button's visibility is set.
        if(!TextUtils.isEmpty(sure)) {
            //设置确定按钮
            btSure.setVisibility(View.VISIBLE);
        }

        // Adding the first tab to an empty TabLayout selects it. This happens before
        // addOnTabSelectedListener below, so the listener does not run for this initial selection.
        tabLayout.addTab(tabLayout.newTab().setText("请选择"));

        // Loads the first level from areaId. choicePos is still 1 here, so this is the request
        // that carries containSelf=0.
        getProvince(areaId, new OnResult() {
            @Override
            public void onSuccess(List<AreaEntity> list) {
                // Kept so tab 0 can rebuild its list later. The tab listener prefers
                // provinceAdapter.getList() when that is available.
                addressBeans = list;
                provinceAdapter = new ProvinceAdapter(context, addressBeans);
                recyclerViewProvince.setAdapter(provinceAdapter);

                // This listener serves only the first pass through the province list. Once the
                // user taps back to tab 0, the tab listener installs a new adapter whose click
                // listener also cuts off deeper picks.
                provinceAdapter.setOnItemClickListener((bean, position) -> {

                    // Tab 0 shows the picked name in place of the placeholder.
                    tabLayout.getTabAt(0).setText(bean.getXzqhmc());
                    provinceAdapter.setLast(position);

                    // From now on getProvince omits containSelf.
                    choicePos = 2;

                    // On the first pick the list is empty, so the name and code are appended at
                    // index 0. A later click on this same list overwrites index 0 instead of
                    // appending. That can happen when the child request failed and the province
                    // list stayed on screen.
                    if (areaNameList != null && areaNameList.size() > 0 && !TextUtils.isEmpty(areaNameList.get(0))) {
                        areaNameList.set(0, bean.getXzqhmc());

                        areaIdsList.set(0,bean.getXzqhdm());
                    } else {
                        areaNameList.add(bean.getXzqhmc());

                        areaIdsList.add(bean.getXzqhdm());

                    }

                    // Fetches the picked province's children. The result decides whether a second
                    // tab appears or the pick ends here.
                    getProvince(bean.getXzqhdm(), new OnResult() {
                        @Override
                        public void onSuccess(List<AreaEntity> list) {
                            // An empty list means the province has no children. The else branch
                            // below reports the single pick and closes.
                            if (list != null && list.size() > 0) {
                                // Adds tab 1 and selects it. select() notifies the tab listener at
                                // once, which installs an adapter for the previous city list. The
                                // three assignments after this replace it with the list just
                                // loaded, so they must stay after select().
                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                tabLayout.getTabAt(1).select();
                                cityBeans = list;
                                cityAdapter = new ProvinceAdapter(context, cityBeans);
                                recyclerViewProvince.setAdapter(cityAdapter);

                                // Second-level click: labels tab 1, records index 1, then asks for
                                // that city's children.
                                cityAdapter.setOnItemClickListener((bean1, position1) -> {
                                    tabLayout.getTabAt(1).setText(bean1.getXzqhmc());
                                    cityAdapter.setLast(position1);

                                    // Size above 1 with a non-empty entry means a city was already
                                    // recorded, e.g. [P, C] becomes [P, C2]. Otherwise the city is
                                    // appended at index 1. Nothing deeper is cut here, because
                                    // this adapter is replaced as soon as a deeper list loads or
                                    // tab 1 is selected again.
                                    if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                                        areaNameList.set(1, bean1.getXzqhmc());

                                        areaIdsList.set(1,bean1.getXzqhdm());

                                    } else {
                                        areaNameList.add(bean1.getXzqhmc());

                                        areaIdsList.add(bean1.getXzqhdm());

                                    }

                                    // Requests the districts under the picked city; an empty
                                    // answer ends the pick with two entries.
                                    getProvince(bean1.getXzqhdm(), new OnResult() {
                                        @Override
                                        public void onSuccess(List<AreaEntity> list) {
                                            // Same placement as for tab 1: tab 2 is added and
                                            // selected, and only then given the freshly loaded
                                            // list, so the listener's rebuild is overwritten.
                                            if (list != null && list.size() > 0) {
                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                tabLayout.getTabAt(2).select();
                                                areaBeans = list;
                                                areaAdapter = new ProvinceAdapter(context, areaBeans);
                                                recyclerViewProvince.setAdapter(areaAdapter);

                                                // Third-level click. Depending on num, the pick ends
                                                // here or continues one level deeper.
                                                areaAdapter.setOnItemClickListener((bean2, position2) -> {
                                                    tabLayout.getTabAt(2).setText(bean2.getXzqhmc());
                                                    areaAdapter.setLast(position2);

                                                    // Overwrites index 2 when a district is already
                                                    // recorded. Otherwise it appends the district after
                                                    // province and city.
                                                    if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                                        areaNameList.set(2, bean2.getXzqhmc());

                                                        areaIdsList.set(2,bean2.getXzqhdm());

                                                    } else {
                                                        areaNameList.add(bean2.getXzqhmc());

                                                        areaIdsList.add(bean2.getXzqhdm());

                                                    }

                                                    // With num at 3 the pick stops after three levels.
                                                    // The callback gets [P, C, D] and no fourth request
                                                    // is sent.
                                                    if (num == 3){
                                                        Log.i("kkk", "onCreate3: "+areaNameList.toString()+"--"+areaIdsList.toString());
                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                        dismiss();
                                                    }else {

                                                        // Any other num value continues to the fourth level
                                                        // with the district's code.
                                                        getProvince(bean2.getXzqhdm(), new OnResult() {
                                                            @Override
                                                            public void onSuccess(List<AreaEntity> list) {
                                                                // A non-empty fourth list gets tab 3. An empty one
                                                                // ends the pick with the three levels recorded.
                                                                if (list != null && list.size() > 0) {
                                                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                                    tabLayout.getTabAt(3).select();
                                                                    jieDaoBeans = list;
                                                                    jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                                                                    recyclerViewProvince.setAdapter(jieAdapter);

                                                                    // Fourth-level click. Index 3 is written the same
                                                                    // way as the levels above.
                                                                    jieAdapter.setOnItemClickListener((bean3, position3) -> {
                                                                        tabLayout.getTabAt(3).setText(bean3.getXzqhmc());
                                                                        jieAdapter.setLast(position3);

                                                                        if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                                            areaNameList.set(3, bean3.getXzqhmc());

                                                                            areaIdsList.set(3,bean3.getXzqhdm());

                                                                        } else {
                                                                            areaNameList.add(bean3.getXzqhmc());

                                                                            areaIdsList.add(bean3.getXzqhdm());

                                                                        }

                                                                        // num at 4 ends the pick with four entries and skips
                                                                        // the fifth request.
                                                                        if (num == 4){
                                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                            Log.i("kkk", "onCreate4: "+areaNameList.toString()+"--"+areaIdsList.toString());
                                                                            dismiss();
                                                                        }else {
                                                                            // Fetches the fifth and deepest level this dialog
                                                                            // creates a tab for.
                                                                            getProvince(bean3.getXzqhdm(), new OnResult() {
                                                                                @Override
                                                                                public void onSuccess(List<AreaEntity> list) {
                                                                                    if (list != null && list.size() > 0) {
                                                                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                                                        // Tab 4 is the last tab the code creates. Its list
                                                                                        // is the end of the chain.
                                                                                        tabLayout.getTabAt(4).select();

                                                                                        sheQuBeans = list;
                                                                                        sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                                                                                        recyclerViewProvince.setAdapter(sheAdapter);
                                                                                        // A fifth-level click always finishes. It records
                                                                                        // index 4, reports all five entries and closes, with
                                                                                        // no further request.
                                                                                        sheAdapter.setOnItemClickListener((bean4, position4) -> {
                                                                                            sheAdapter.setLast(position4);
                                                                                            tabLayout.getTabAt(4).setText(bean4.getXzqhmc());

                                                                                            // Overwrites index 4 if it is already filled.
                                                                                            // Otherwise it appends the fifth entry.
                                                                                            if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                                                                areaNameList.set(4, bean4.getXzqhmc());

                                                                                                areaIdsList.set(4,bean4.getXzqhdm());

                                                                                            } else {
                                                                                                areaNameList.add(bean4.getXzqhmc());

                                                                                                areaIdsList.add(bean4.getXzqhdm());

                                                                                            }
                                                                                            Log.i("kkk", "onCreate5: "+areaNameList.toString()+"--"+areaIdsList.toString());
                                                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                                            dismiss();
                                                                                        });
                                                                                    } else { // 这里防止没数据
                                                                                        // No fifth level: report the four recorded entries
                                                                                        // and close.
                                                                                        Log.i("kkk", "onCreate4: "+areaNameList.toString()+"--"+areaIdsList.toString());
                                                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                                        dismiss();
                                                                                    }
                                                                                }
                                                                            });
                                                                        }

                                                                    });
                                                                } else { // 这里防止没数据
                                                                    // No fourth level: report province, city and
                                                                    // district and close.
                                                                    Log.i("kkk", "onCreate3: "+areaNameList.toString()+"--"+areaIdsList.toString());
                                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                    dismiss();
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                            } else { // 这里防止没数据
                                                // No third level: the callback gets two entries,
                                                // e.g. [P, C] with their two codes.
                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                Log.i("kkk", "onCreate3: "+areaNameList.toString()+"--"+areaIdsList.toString());
                                                dismiss();
                                            }
                                        }
                                    });
                                });
                            } else { // 这里防止没数据
                                // No second level: the callback gets only the province, with one
                                // entry in each list.
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                            }
                        }
                    });
                });
            }
        });

        // Runs when the user moves to a different tab, and also when nested code calls select() on
        // a tab that is not current. Each branch rebuilds that level's adapter from the list it
        // last showed, and wires item clicks that redo the descent from that level.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Going back to the top level. A pick made here resets everything below it.
                if (tab.getPosition() == 0) {
                    // Reuses the list the current province adapter holds. If there is none,
                    // addressBeans from the first load stays in use.
                    if (provinceAdapter != null && provinceAdapter.getList() != null){
                        addressBeans = provinceAdapter.getList();
                    }
                    // A new adapter replaces the old one. Its click listener, set below, is the
                    // one that cuts off deeper picks.
                    provinceAdapter = new ProvinceAdapter(context, addressBeans);
                    recyclerViewProvince.setAdapter(provinceAdapter);

                    // Province click through the tab listener. It labels the tab as the first pass
                    // does, but an existing pick is replaced and all deeper entries are removed.
                    provinceAdapter.setOnItemClickListener((bean, position) -> {

                        tabLayout.getTabAt(0).setText(bean.getXzqhmc());
                        provinceAdapter.setLast(position);

                        // With [P, C, D] recorded, picking Q sets index 0 to Q and clears indices
                        // 1 and 2, leaving [Q] and its code. With nothing recorded, the province
                        // is appended.
                        if (areaNameList != null && areaNameList.size() > 0 && !TextUtils.isEmpty(areaNameList.get(0))) {
                            areaNameList.set(0, bean.getXzqhmc());

                            areaIdsList.set(0,bean.getXzqhdm());
                            // subList(1, size).clear() removes everything from index 1 to the end.
                            // At size 1 the range is empty and nothing is removed.
                            areaNameList.subList(1, areaNameList.size()).clear();
                            areaIdsList.subList(1, areaIdsList.size()).clear();

                        } else {
                            areaNameList.add(bean.getXzqhmc());

                            areaIdsList.add(bean.getXzqhdm());

                        }

                        // Loads the cities of the newly picked province.
                        getProvince(bean.getXzqhdm(), new OnResult() {
                            @Override
                            public void onSuccess(List<AreaEntity> list) {
                                if (list != null && list.size() > 0) {
                                    // Tab 1 already exists if the user had gone deeper before, and
                                    // then its text is reset to the placeholder. Otherwise a new
                                    // tab is added.
                                    if (tabLayout.getTabAt(1) != null){
                                        tabLayout.getTabAt(1).setText("请选择");
                                    }else {
                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                    }
                                    // Selecting before the assignments below matters for the same
                                    // reason as in the first pass: the listener's rebuild from the
                                    // old city list is overwritten by the new one.
                                    tabLayout.getTabAt(1).select();

                                    // Deeper tabs are blanked rather than removed. Selecting one
                                    // of them shows an empty list.
                                    if (tabLayout.getTabAt(2) != null){
                                        // Empty text here is what the tab listener checks for tabs
                                        // 2 to 4 before choosing an empty list.
                                        tabLayout.getTabAt(2).setText("");
                                    }
                                    if (tabLayout.getTabAt(3) != null){
                                        tabLayout.getTabAt(3).setText("");
                                    }
                                    if (tabLayout.getTabAt(4) != null){
                                        tabLayout.getTabAt(4).setText("");
                                    }

                                    // Replaces the city list. A later return to tab 1 reads it
                                    // back through cityAdapter.getList().
                                    cityBeans = list;
                                    cityAdapter = new ProvinceAdapter(context, cityBeans);
                                    recyclerViewProvince.setAdapter(cityAdapter);

                                    // City click in the path started from tab 0. Entries beyond
                                    // index 1 were already cleared by the province re-pick, so the
                                    // city lands at index 1.
                                    cityAdapter.setOnItemClickListener((bean1, position1) -> {
                                        tabLayout.getTabAt(1).setText(bean1.getXzqhmc());
                                        cityAdapter.setLast(position1);

                                        // Overwrites index 1 if it is set. Otherwise it appends
                                        // the city after the province.
                                        if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                                            areaNameList.set(1, bean1.getXzqhmc());

                                            areaIdsList.set(1,bean1.getXzqhdm());

                                        } else {
                                            areaNameList.add(bean1.getXzqhmc());

                                            areaIdsList.add(bean1.getXzqhdm());

                                        }

                                        // Loads the districts of the picked city.
                                        getProvince(bean1.getXzqhdm(), new OnResult() {
                                            @Override
                                            public void onSuccess(List<AreaEntity> list) {
                                                if (list != null && list.size() > 0) {
                                                    // Tab 2 is reused with the placeholder or added,
                                                    // then selected. Tabs 3 and 4 keep or regain empty
                                                    // text.
                                                    if (tabLayout.getTabAt(2) != null){
                                                        tabLayout.getTabAt(2).setText("请选择");
                                                    }else {
                                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                    }
                                                    tabLayout.getTabAt(2).select();
                                                    if (tabLayout.getTabAt(3) != null){
                                                        tabLayout.getTabAt(3).setText("");
                                                    }
                                                    if (tabLayout.getTabAt(4) != null){
                                                        tabLayout.getTabAt(4).setText("");
                                                    }

                                                    // Stores the district list so a later return to tab
                                                    // 2 can restore it.
                                                    areaBeans = list;
                                                    areaAdapter = new ProvinceAdapter(context, areaBeans);
                                                    recyclerViewProvince.setAdapter(areaAdapter);

                                                    // District click. As in the first pass, num decides
                                                    // whether to stop after three levels.
                                                    areaAdapter.setOnItemClickListener((bean2, position2) -> {
                                                        tabLayout.getTabAt(2).setText(bean2.getXzqhmc());
                                                        areaAdapter.setLast(position2);

                                                        if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                                            areaNameList.set(2, bean2.getXzqhmc());

                                                            areaIdsList.set(2,bean2.getXzqhdm());

                                                        } else {
                                                            areaNameList.add(bean2.getXzqhmc());

                                                            areaIdsList.add(bean2.getXzqhdm());

                                                        }

                                                        // num at 3: stop with three entries and no fourth
                                                        // request.
                                                        if (num == 3){
                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                            dismiss();
                                                        }else{

                                                            // Otherwise fetch the fourth level for the picked
                                                            // district.
                                                            getProvince(bean2.getXzqhdm(), new OnResult() {
                                                                @Override
                                                                public void onSuccess(List<AreaEntity> list) {
                                                                    if (list != null && list.size() > 0) {
                                                                        // Reuse or add tab 3 and select it before installing
                                                                        // the list. Tab 4 is not touched here; its text was
                                                                        // already emptied when the province was re-picked.
                                                                        if (tabLayout.getTabAt(3) != null){
                                                                            tabLayout.getTabAt(3).setText("请选择");
                                                                        }else {
                                                                            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                                        }
                                                                        tabLayout.getTabAt(3).select();

                                                                        // Keeps the fourth-level list for later restores of
                                                                        // tab 3.
                                                                        jieDaoBeans = list;
                                                                        jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                                                                        recyclerViewProvince.setAdapter(jieAdapter);
                                                                        // Fourth-level click in the path started from tab 0.
                                                                        jieAdapter.setOnItemClickListener((bean3, position3) -> {
                                                                            tabLayout.getTabAt(3).setText(bean3.getXzqhmc());
                                                                            jieAdapter.setLast(position3);

                                                                            if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                                                areaNameList.set(3, bean3.getXzqhmc());

                                                                                areaIdsList.set(3,bean3.getXzqhdm());

                                                                            } else {
                                                                                areaNameList.add(bean3.getXzqhmc());

                                                                                areaIdsList.add(bean3.getXzqhdm());

                                                                            }

                                                                            // num at 4: stop with four entries.
                                                                            if (num == 4){
                                                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                                dismiss();
                                                                            }else{
                                                                                // Otherwise fetch the fifth level.
                                                                                getProvince(bean3.getXzqhdm(), new OnResult() {
                                                                                    @Override
                                                                                    public void onSuccess(List<AreaEntity> list) {
                                                                                        if (list != null && list.size() > 0) {
                                                                                            // Tab 4 is reused with the placeholder or added,
                                                                                            // then selected.
                                                                                            if (tabLayout.getTabAt(4) != null){
                                                                                                tabLayout.getTabAt(4).setText("请选择");
                                                                                            }else {
                                                                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                                                            }
                                                                                            tabLayout.getTabAt(4).select();
                                                                                            // The fifth list is now in place, and any click on
                                                                                            // it ends the pick.
                                                                                            sheQuBeans = list;
                                                                                            sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                                                                                            recyclerViewProvince.setAdapter(sheAdapter);
                                                                                            // Fifth-level click: records index 4, reports and
                                                                                            // closes.
                                                                                            sheAdapter.setOnItemClickListener((bean4, position4) -> {
                                                                                                sheAdapter.setLast(position4);
                                                                                                tabLayout.getTabAt(4).setText(bean4.getXzqhmc());

                                                                                                if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                                                                    areaNameList.set(4, bean4.getXzqhmc());

                                                                                                    areaIdsList.set(4,bean4.getXzqhdm());

                                                                                                } else {
                                                                                                    areaNameList.add(bean4.getXzqhmc());

                                                                                                    areaIdsList.add(bean4.getXzqhdm());

                                                                                                }
                                                                                                Log.i("kkk", "onCreate11: "+areaNameList.toString()+"--"+areaIdsList.toString());
                                                                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                                                dismiss();
                                                                                            });
                                                                                        } else {
                                                                                            // Empty fifth list: report the four levels and
                                                                                            // close.
                                                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                                            dismiss();
                                                                                        }
                                                                                    }
                                                                                });
                                                                            }
                                                                        });
                                                                    } else { // 这里防止没数据
                                                                        // Empty fourth list: report three levels and close.
                                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                        dismiss();
                                                                    }
                                                                }
                                                            });

                                                        }
                                                    });
                                                } else { // 这里防止没数据
                                                    // Empty third list: report province and city and
                                                    // close.
                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                    dismiss();
                                                }
                                            }
                                        });
                                    });
                                } else { // 这里防止没数据
                                    // Empty city list after a province re-pick: report [Q] alone
                                    // and close.
                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                    dismiss();
                                }
                            }
                        });
                    });
                }else if (tab.getPosition() == 1){
                    // Going back to the second level. It is rebuilt from the current city
                    // adapter's list, falling back to cityBeans.
                    if (cityAdapter != null && cityAdapter.getList() != null){
                        cityBeans = cityAdapter.getList();
                    }
                    cityAdapter = new ProvinceAdapter(context, cityBeans);
                    recyclerViewProvince.setAdapter(cityAdapter);

                    cityAdapter.setOnItemClickListener((bean1, position1) -> {
                        tabLayout.getTabAt(1).setText(bean1.getXzqhmc());
                        cityAdapter.setLast(position1);

                        // With [P, C, D, S] recorded, picking C2 gives [P, C2]: index 1 is
                        // overwritten and indices 2 and 3 are cleared. subList(2, size) stays in
                        // range because this branch requires size above 1.
                        if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                            areaNameList.set(1, bean1.getXzqhmc());

                            areaIdsList.set(1,bean1.getXzqhdm());
                            areaNameList.subList(2, areaNameList.size()).clear();
                            areaIdsList.subList(2, areaIdsList.size()).clear();

                        } else {
                            areaNameList.add(bean1.getXzqhmc());

                            areaIdsList.add(bean1.getXzqhdm());

                        }

                        // Loads the districts of the re-picked city.
                        getProvince(bean1.getXzqhdm(), new OnResult() {
                            @Override
                            public void onSuccess(List<AreaEntity> list) {
                                if (list != null && list.size() > 0) {
                                    // Tab 2 is reused or added and selected. Tabs 3 and 4 then get
                                    // empty text so their old labels no longer show.
                                    if (tabLayout.getTabAt(2) != null){
                                        tabLayout.getTabAt(2).setText("请选择");
                                    }else {
                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                    }
                                    tabLayout.getTabAt(2).select();

                                    if (tabLayout.getTabAt(3) != null){
                                        tabLayout.getTabAt(3).setText("");
                                    }
                                    if (tabLayout.getTabAt(4) != null){
                                        tabLayout.getTabAt(4).setText("");
                                    }

                                    // Installs the new district list after select(), overriding
                                    // the listener's rebuild.
                                    areaBeans = list;
                                    areaAdapter = new ProvinceAdapter(context, areaBeans);
                                    recyclerViewProvince.setAdapter(areaAdapter);
                                    // District click in the path started from tab 1.
                                    areaAdapter.setOnItemClickListener((bean2, position2) -> {
                                        tabLayout.getTabAt(2).setText(bean2.getXzqhmc());
                                        areaAdapter.setLast(position2);

                                        if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                            areaNameList.set(2, bean2.getXzqhmc());

                                            areaIdsList.set(2,bean2.getXzqhdm());

                                        } else {
                                            areaNameList.add(bean2.getXzqhmc());

                                            areaIdsList.add(bean2.getXzqhdm());

                                        }

                                        // num at 3 ends the pick right after the district.
                                        if (num == 3){
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                        }else {
                                            // Fourth-level request for the picked district.
                                            getProvince(bean2.getXzqhdm(), new OnResult() {
                                                @Override
                                                public void onSuccess(List<AreaEntity> list) {
                                                    if (list != null && list.size() > 0) {
                                                        // Tab 3 is reused or added and selected, and tab 4's
                                                        // text is emptied.
                                                        if (tabLayout.getTabAt(3) != null){
                                                            tabLayout.getTabAt(3).setText("请选择");
                                                        }else {
                                                            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                        }
                                                        tabLayout.getTabAt(3).select();
                                                        if (tabLayout.getTabAt(4) != null){
                                                            tabLayout.getTabAt(4).setText("");
                                                        }

                                                        // Fourth-level list stored and shown.
                                                        jieDaoBeans = list;
                                                        jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                                                        recyclerViewProvince.setAdapter(jieAdapter);
                                                        // Fourth-level click in the path started from tab 1.
                                                        jieAdapter.setOnItemClickListener((bean3, position3) -> {
                                                            tabLayout.getTabAt(3).setText(bean3.getXzqhmc());
                                                            jieAdapter.setLast(position3);

                                                            if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                                areaNameList.set(3, bean3.getXzqhmc());

                                                                areaIdsList.set(3,bean3.getXzqhdm());

                                                            } else {
                                                                areaNameList.add(bean3.getXzqhmc());

                                                                areaIdsList.add(bean3.getXzqhdm());

                                                            }

                                                            // num at 4 ends the pick after four levels.
                                                            if (num == 4){
                                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                dismiss();
                                                            }else {
                                                                // Fifth-level request.
                                                                getProvince(bean3.getXzqhdm(), new OnResult() {
                                                                    @Override
                                                                    public void onSuccess(List<AreaEntity> list) {
                                                                        if (list != null && list.size() > 0) {
                                                                            // Tab 4 is reused or added and selected.
                                                                            if (tabLayout.getTabAt(4) != null){
                                                                                tabLayout.getTabAt(4).setText("请选择");
                                                                            }else {
                                                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                                            }
                                                                            tabLayout.getTabAt(4).select();
                                                                            sheQuBeans = list;
                                                                            sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                                                                            recyclerViewProvince.setAdapter(sheAdapter);
                                                                            // Fifth-level click ends the pick with five entries.
                                                                            sheAdapter.setOnItemClickListener((bean4, position4) -> {
                                                                                sheAdapter.setLast(position4);
                                                                                tabLayout.getTabAt(4).setText(bean4.getXzqhmc());

                                                                                if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                                                    areaNameList.set(4, bean4.getXzqhmc());

                                                                                    areaIdsList.set(4,bean4.getXzqhdm());

                                                                                } else {
                                                                                    areaNameList.add(bean4.getXzqhmc());

                                                                                    areaIdsList.add(bean4.getXzqhdm());

                                                                                }
                                                                                Log.i("kkk", "onCreate11: "+areaNameList.toString()+"--"+areaIdsList.toString());
                                                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                                dismiss();
                                                                            });
                                                                        } else {
                                                                            // Empty fifth list ends the pick with four entries.
                                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                            dismiss();
                                                                        }
                                                                    }
                                                                });
                                                            }


                                                        });
                                                    } else { // 这里防止没数据
                                                        // Empty fourth list ends the pick with three
                                                        // entries.
                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                        dismiss();
                                                    }
                                                }
                                            });
                                        }


                                    });
                                } else { // 这里防止没数据
                                    // Empty district list ends the pick with province and city.
                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                    dismiss();
                                }
                            }
                        });
                    });
                }else if (tab.getPosition() == 2){
                    // Empty tab text means a higher level was re-picked and this level's list no
                    // longer matches, so an empty list is shown. Otherwise the current district
                    // adapter's list is reused.
                    if (TextUtils.isEmpty(tab.getText())){
                        areaBeans = new ArrayList<>();
                    }else if (areaAdapter != null && areaAdapter.getList() != null){
                        areaBeans = areaAdapter.getList();
                    }
                    areaAdapter = new ProvinceAdapter(context, areaBeans);
                    recyclerViewProvince.setAdapter(areaAdapter);
                    // District click from tab 2.
                    areaAdapter.setOnItemClickListener((bean2, position2) -> {
                        tabLayout.getTabAt(2).setText(bean2.getXzqhmc());
                        areaAdapter.setLast(position2);

                        // Overwrites index 2 and clears from index 3, e.g. [P, C, D, S, X] becomes
                        // [P, C, D2].
                        if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                            areaNameList.set(2, bean2.getXzqhmc());

                            areaIdsList.set(2,bean2.getXzqhdm());
                            areaNameList.subList(3, areaNameList.size()).clear();
                            areaIdsList.subList(3, areaIdsList.size()).clear();

                        } else {
                            areaNameList.add(bean2.getXzqhmc());

                            areaIdsList.add(bean2.getXzqhdm());

                        }

                        // num at 3 stops here with three entries.
                        if (num == 3){
                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                            dismiss();
                        }else {
                            // Fourth-level request.
                            getProvince(bean2.getXzqhdm(), new OnResult() {
                                @Override
                                public void onSuccess(List<AreaEntity> list) {
                                    if (list != null && list.size() > 0) {
                                        // Tab 3 is reused or added and selected, and tab 4's text
                                        // is emptied.
                                        if (tabLayout.getTabAt(3) != null){
                                            tabLayout.getTabAt(3).setText("请选择");
                                        }else {
                                            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                        }
                                        tabLayout.getTabAt(3).select();
                                        if (tabLayout.getTabAt(4) != null){
                                            tabLayout.getTabAt(4).setText("");
                                        }

                                        // Fourth-level list stored for restores of tab 3.
                                        jieDaoBeans = list;
                                        jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                                        recyclerViewProvince.setAdapter(jieAdapter);
                                        // Fourth-level click from the path started at tab 2.
                                        jieAdapter.setOnItemClickListener((bean3, position3) -> {
                                            tabLayout.getTabAt(3).setText(bean3.getXzqhmc());
                                            jieAdapter.setLast(position3);

                                            if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                areaNameList.set(3, bean3.getXzqhmc());

                                                areaIdsList.set(3,bean3.getXzqhdm());

                                            } else {
                                                areaNameList.add(bean3.getXzqhmc());

                                                areaIdsList.add(bean3.getXzqhdm());

                                            }

                                            // num at 4 stops here with four entries.
                                            if (num == 4) {
                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                dismiss();
                                            }else {
                                                // Fifth-level request.
                                                getProvince(bean3.getXzqhdm(), new OnResult() {
                                                    @Override
                                                    public void onSuccess(List<AreaEntity> list) {
                                                        if (list != null && list.size() > 0) {
                                                            // Tab 4 is reused with the placeholder or added,
                                                            // then selected.
                                                            if (tabLayout.getTabAt(4) != null){
                                                                tabLayout.getTabAt(4).setText("请选择");
                                                            }else {
                                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                            }
                                                            tabLayout.getTabAt(4).select();
                                                            sheQuBeans = list;
                                                            sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                                                            recyclerViewProvince.setAdapter(sheAdapter);
                                                            // Fifth-level click finishes the pick.
                                                            sheAdapter.setOnItemClickListener((bean4, position4) -> {
                                                                sheAdapter.setLast(position4);
                                                                tabLayout.getTabAt(4).setText(bean4.getXzqhmc());

                                                                if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                                    areaNameList.set(4, bean4.getXzqhmc());

                                                                    areaIdsList.set(4,bean4.getXzqhdm());

                                                                } else {
                                                                    areaNameList.add(bean4.getXzqhmc());

                                                                    areaIdsList.add(bean4.getXzqhdm());

                                                                }
                                                                Log.i("kkk", "onCreate11: "+areaNameList.toString()+"--"+areaIdsList.toString());
                                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                dismiss();
                                                            });
                                                        } else {
                                                            // Empty fifth list: report four entries.
                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                            dismiss();
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    } else { // 这里防止没数据
                                        // Empty fourth list: report three entries.
                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                    }
                                }
                            });
                        }
                    });
                }else if (tab.getPosition() == 3){
                    // Empty tab text shows an empty list. Otherwise the fourth-level adapter's
                    // list is restored.
                    if (TextUtils.isEmpty(tab.getText())){
                        jieDaoBeans = new ArrayList<>();
                    }else if (jieAdapter != null && jieAdapter.getList() != null){
                        jieDaoBeans = jieAdapter.getList();
                    }
                    jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                    recyclerViewProvince.setAdapter(jieAdapter);
                    // Fourth-level click from tab 3.
                    jieAdapter.setOnItemClickListener((bean3, position3) -> {
                        tabLayout.getTabAt(3).setText(bean3.getXzqhmc());
                        jieAdapter.setLast(position3);

                        // Overwrites index 3 and clears index 4 if present, so [P, C, D, S, X]
                        // becomes [P, C, D, S2].
                        if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                            areaNameList.set(3, bean3.getXzqhmc());

                            areaIdsList.set(3,bean3.getXzqhdm());
                            areaNameList.subList(4, areaNameList.size()).clear();
                            areaIdsList.subList(4, areaIdsList.size()).clear();

                        } else {
                            areaNameList.add(bean3.getXzqhmc());

                            areaIdsList.add(bean3.getXzqhdm());

                        }

                        // num at 4 stops here.
                        if (num == 4){
                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                            dismiss();
                        }else {
                            // Fifth-level request for the re-picked entry.
                            getProvince(bean3.getXzqhdm(), new OnResult() {
                                @Override
                                public void onSuccess(List<AreaEntity> list) {
                                    if (list != null && list.size() > 0) {
                                        // Tab 4 is reused or added, then selected.
                                        if (tabLayout.getTabAt(4) != null){
                                            tabLayout.getTabAt(4).setText("请选择");
                                        }else {
                                            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                        }
                                        tabLayout.getTabAt(4).select();

                                        sheQuBeans = list;
                                        sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                                        recyclerViewProvince.setAdapter(sheAdapter);
                                        // Fifth-level click finishes the pick.
                                        sheAdapter.setOnItemClickListener((bean4, position4) -> {
                                            sheAdapter.setLast(position4);
                                            tabLayout.getTabAt(4).setText(bean4.getXzqhmc());

                                            if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                areaNameList.set(4, bean4.getXzqhmc());

                                                areaIdsList.set(4,bean4.getXzqhdm());

                                            } else {
                                                areaNameList.add(bean4.getXzqhmc());

                                                areaIdsList.add(bean4.getXzqhdm());

                                            }
                                            Log.i("kkk", "onCreate11: "+areaNameList.toString()+"--"+areaIdsList.toString());
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                        });
                                    } else {
                                        // No fifth level: report four entries.
                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                    }
                                }
                            });
                        }

                    });
                }else if (tab.getPosition() == 4){
                    // Empty tab text shows an empty list. Otherwise the last fifth-level list is
                    // restored.
                    if (TextUtils.isEmpty(tab.getText())){
                        sheQuBeans = new ArrayList<>();
                    }else if (sheAdapter != null && sheAdapter.getList() != null){
                        sheQuBeans = sheAdapter.getList();
                    }
                    sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                    recyclerViewProvince.setAdapter(sheAdapter);
                    // Fifth-level click from tab 4. Index 4 is the last, so there is nothing
                    // deeper to clear.
                    sheAdapter.setOnItemClickListener((bean4, position4) -> {
                        sheAdapter.setLast(position4);
                        tabLayout.getTabAt(4).setText(bean4.getXzqhmc());

                        // Overwrites index 4 or appends it.
                        if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                            areaNameList.set(4, bean4.getXzqhmc());

                            areaIdsList.set(4,bean4.getXzqhdm());

                        } else {
                            areaNameList.add(bean4.getXzqhmc());

                            areaIdsList.add(bean4.getXzqhdm());

                        }
                        Log.i("kkk", "onCreate11: "+areaNameList.toString()+"--"+areaIdsList.toString());
                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                        dismiss();
                    });
                }

            }

            // Leaving a tab needs no work, since each selection rebuilds its own adapter.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Requests the children of areaCode and hands them to onResult on success. The URL
     * carries the encrypted query as its only parameter.
     */
    private void getProvince(String areaCode, OnResult onResult) {
        // choicePos is read at call time, so only requests made before the first province pick
        // include containSelf=0.
        String query = null;
        if(choicePos == 1){
            // The plain query is encrypted with SM2Utils using the value stored under
            // params_token. The returned text is appended to the URL unchanged.
            query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xzqhdm="+areaCode+"&containSelf=0");
        }else {
            query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xzqhdm="+areaCode);
        }
        // Combines the configured host with the tree endpoint path.
        String url = ApiHostUtils.getHostUrl() + "/organize/xzqh/getXzqhTree?query=" + query;


        RequestParams params = new RequestParams(url);
        // Both headers are set on every request from this method.
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // Results arrive through the callback below, and only onSuccess passes anything on to
        // onResult.
        XHttpUtils.get(context, params, null, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String response) {
                // Parses the whole response into XResultData holding a list of AreaEntity. The
                // TypeToken keeps the generic element type for Gson.
                XResultData<List<AreaEntity>> resultData = new Gson().fromJson(response,
                        new TypeToken<XResultData<List<AreaEntity>>>() {}.getType());

                // Status 0 with data counts as a result. Any other status, or missing data,
                // becomes an empty list, which every caller treats as no deeper level, finishing
                // the pick with what is recorded.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    onResult.onSuccess(resultData.getData());
                } else { // 这里防止没数据
                    onResult.onSuccess(new ArrayList<>());
                }
            }

            // On failure onResult is not called. The current list and tabs stay as they are, and
            // the user can click an item again to retry.
            @Override
            public void onFailed(int code, String msg) {

            }

            // Nothing extra runs when the request completes.
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Callback for getProvince. The list it receives from getProvince is not null, since missing
     * data is replaced by an empty list.
     */
    public interface OnResult {
        void onSuccess(List<AreaEntity> list);
    }
}
