/*
 * Shows a bottom dialog where the user drills down through up to five levels of administrative
 * areas, each level a tab over one shared RecyclerView. getProvince fetches the children of a code
 * over HTTP and hands them to an OnResult lambda. Each pick sets that level's tab text, stores the
 * name and code at the level's index in two parallel lists, and fetches the next level unless the
 * num check ends it. An empty child list, a met num check or a pick at level 4 sends both lists to
 * the AreaPickerViewCallback and closes the dialog. Picking again on an earlier tab trims the
 * deeper entries and tabs.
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
 * All state lives in fields that the nested lambdas read and write. Tab index, adapter, cached
 * list and list index always refer to the same level, numbered 0 to 4.
 */
public class AreaPickerView2Dialog extends Dialog {

    /**
     * 绑定视图控件
     */
    private TabLayout tabLayout;
    private TextView ivBtn;
    /**
     * ivBtn closes the dialog without reporting anything. btSure reports whatever levels have been
     * picked so far, even an unfinished path, and is shown only when sure is non-empty.
     */
    private TextView btSure;
    /**
     * Level 0 list, filled by the first fetch and refreshed from provinceAdapter whenever tab 0 is
     * selected again.
     */
    private List<AreaEntity> addressBeans;
    /**
     * One adapter per level (0 to 4 in field order). A level's adapter is replaced each time that
     * level is loaded or its tab is selected, so the listener in force depends on which path built
     * it.
     */
    private ProvinceAdapter provinceAdapter;
    private ProvinceAdapter cityAdapter;
    private ProvinceAdapter areaAdapter;
    private ProvinceAdapter jieAdapter;
    private ProvinceAdapter sheAdapter;
    /**
     * Cached child lists for levels 1 to 4. The tab handler rebuilds a level's adapter from the
     * list the current adapter reports, and falls back to these fields only when that adapter is
     * absent or reports null.
     */
    private List<AreaEntity> cityBeans;
    private List<AreaEntity> areaBeans;
    private List<AreaEntity> jieDaoBeans;
    private List<AreaEntity> sheQuBeans;
    /**
     * Picked names, indexed by level, so index 0 holds the level 0 pick. Every change here has a
     * matching change in areaIdsList, which keeps the two lists the same length.
     */
    private List<String> areaNameList = new ArrayList<>();
    /**
     * Picked area codes, parallel to areaNameList. Each code is also the argument of the fetch for
     * the next level.
     */
    private List<String> areaIdsList = new ArrayList<>();

    /**
     * Depth limit checked after picks at levels 2 and 3. A value of 3 ends the pick at level 2,
     * and 4 ends it at level 3. Any other value, including this initial 0, lets the next level
     * load.
     */
    private int num = 0;
    /**
     * 自定义变量
     */
    private Context context;
    /**
     * Code whose children make up level 0; it is passed to the first getProvince call.
     */
    private String areaId;
    /**
     * Only tested for emptiness, to decide whether the confirm button is shown.
     */
    private String sure;

    /**
     * Fields are stored here, but views, tabs and the first fetch are set up only in onCreate.
     */
    public AreaPickerView2Dialog(Context context, String areaId, String sure) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.areaId = areaId;
        this.sure = sure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norvotec.jd831.R.layout.dialog_area_pickerview);
        Window dialogWindow = this.getWindow();
        // Anchors the dialog to the bottom of the screen and stretches its window to full width.
        // The attributes are written back with setAttributes, which is what applies the width
        // change.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        tabLayout = findViewById(com.norvotec.jd831.R.id.tablayout);
        ivBtn = findViewById(com.norvotec.jd831.R.id.tv_btn);
        btSure = findViewById(com.norvotec.jd831.R.id.tv_btn_sure);
        // Cancel path: closes without invoking the callback, so the caller gets no partial result.
        ivBtn.setOnClickListener(view -> dismiss());
        // With at least one pick, the current lists go to the callback before closing. With none,
        // the dialog just closes and reports nothing.
        btSure.setOnClickListener(view -> {
            if (areaNameList != null && areaNameList.size() > 0) {
                // Precondition: setAreaPickerViewCallback must be called before the user can
                // confirm or finish a path, because every finishing branch calls this field
                // directly.
                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());
                dismiss();
            } else {
                dismiss();
            }
        });
        // One RecyclerView serves every level; switching levels means swapping its adapter, so the
        // list shown is always the adapter set most recently.
        RecyclerView recyclerView = findViewById(com.norvotec.jd831.R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // When sure is empty the button keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(sure)) {
            btSure.setVisibility(View.VISIBLE);
        }
        // This first tab is added before the tab listener is registered below, so adding it fires
        // no onTabSelected.
        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
        // Asynchronous. The lambda runs when the response arrives, which is after the tab listener
        // at the end of onCreate has been registered.
        getProvince(areaId, provinces -> {
            addressBeans = provinces;
            // 设置adapter
            recyclerView.setAdapter(provinceAdapter = new ProvinceAdapter(context, addressBeans));
            // 设置条目被点击后的监听事件
            provinceAdapter.setOnItemClickListener((entity, position) -> {
                // The tab text switches from the placeholder to the picked name, so the tab row
                // shows the path picked so far.
                tabLayout.getTabAt(0).setText(entity.getXzqhmc());
                provinceAdapter.setLast(position);
                // Replaces slot 0 when it already holds a non-empty name, otherwise appends.
                if (areaNameList != null && areaNameList.size() > 0 && !TextUtils.isEmpty(areaNameList.get(0))) {
                    areaNameList.set(0, entity.getXzqhmc());
                    areaIdsList.set(0, entity.getXzqhdm());
                } else {
                    // Example: with both lists empty, the first pick appends, giving names [X]. A
                    // later pick of Y at this level finds a non-empty entry 0 and sets it, giving
                    // [Y], so the lists never grow past one entry per level.
                    areaNameList.add(entity.getXzqhmc());
                    areaIdsList.add(entity.getXzqhdm());
                }
                // Asks for the children of the code just picked; the result decides whether level
                // 1 opens or the pick ends here.
                getProvince(entity.getXzqhdm(), cities -> {
                    // A null or empty list means the picked area has no children, and the else
                    // branch reports the lists as they stand.
                    if (cities != null && cities.size() > 0) {
                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                        // select() runs onTabSelected right away for position 1, which installs an
                        // adapter built from the previous level 1 list (none yet on the first
                        // pass). The assignment and setAdapter after it replace that adapter with
                        // the fresh list and this path's listener.
                        tabLayout.getTabAt(1).select();
                        cityBeans = cities;
                        // 设置adapter
                        recyclerView.setAdapter(cityAdapter = new ProvinceAdapter(context, cities));
                        // 设置条目被点击后的监听事件
                        cityAdapter.setOnItemClickListener((entity2, position2) -> {
                            tabLayout.getTabAt(1).setText(entity2.getXzqhmc());
                            cityAdapter.setLast(position2);
                            // Same replace-or-append rule as level 0, applied to index 1. Deeper
                            // entries stay in place here, and later picks on this path overwrite
                            // them by index.
                            if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                                areaNameList.set(1, entity2.getXzqhmc());
                                areaIdsList.set(1, entity2.getXzqhdm());
                            } else {
                                areaNameList.add(entity2.getXzqhmc());
                                areaIdsList.add(entity2.getXzqhdm());
                            }
                            // Loads level 2 from the level 1 code.
                            getProvince(entity2.getXzqhdm(), areas -> {
                                if (areas != null && areas.size() > 0) {
                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                    // As at level 1, selecting the tab first runs the handler for
                                    // position 2. setAdapter two lines down then overrides it with
                                    // this path's adapter.
                                    tabLayout.getTabAt(2).select();
                                    areaBeans = areas;
                                    // 设置adapter
                                    recyclerView.setAdapter(areaAdapter = new ProvinceAdapter(context, areas));
                                    // 设置条目被点击后的监听事件
                                    areaAdapter.setOnItemClickListener((entity3, position3) -> {
                                        tabLayout.getTabAt(2).setText(entity3.getXzqhmc());
                                        areaAdapter.setLast(position3);
                                        if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                            areaNameList.set(2, entity3.getXzqhmc());
                                            areaIdsList.set(2, entity3.getXzqhdm());
                                        } else {
                                            areaNameList.add(entity3.getXzqhmc());
                                            areaIdsList.add(entity3.getXzqhdm());
                                        }
                                        // The depth limit from num: with 3, the level 2 pick
                                        // completes the result and no further fetch is made.
                                        if (num == 3) {
                                            Log.i("kkk", "onCreate3: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                        } else {
                                            // With any other num, the level 2 code is used to
                                            // fetch level 3.
                                            getProvince(entity3.getXzqhdm(), towns -> {
                                                if (towns != null && towns.size() > 0) {
                                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                    // Selecting tab 3 runs the position 3 handler before
                                                    // jieAdapter is replaced with the fresh list.
                                                    tabLayout.getTabAt(3).select();
                                                    jieDaoBeans = towns;
                                                    // 设置adapter
                                                    recyclerView.setAdapter(jieAdapter = new ProvinceAdapter(context, towns));
                                                    // 设置条目被点击后的监听事件
                                                    jieAdapter.setOnItemClickListener((entity4, position4) -> {
                                                        tabLayout.getTabAt(3).setText(entity4.getXzqhmc());
                                                        jieAdapter.setLast(position4);
                                                        // Replace-or-append for index 3. Example: names
                                                        // [A,B,C] has size 3, so the guard fails and the
                                                        // pick is appended as entry 3.
                                                        if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                            areaNameList.set(3, entity4.getXzqhmc());
                                                            areaIdsList.set(3, entity4.getXzqhdm());
                                                        } else {
                                                            areaNameList.add(entity4.getXzqhmc());
                                                            areaIdsList.add(entity4.getXzqhdm());
                                                        }
                                                        // With num at 4, the level 3 pick is the last one
                                                        // and the result is reported without loading level
                                                        // 4.
                                                        if (num == 4) {
                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                            Log.i("kkk", "onCreate4: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                            dismiss();

                                                        } else {
                                                            // Otherwise level 4 is fetched from the level 3
                                                            // code.
                                                            getProvince(entity4.getXzqhdm(), communities -> {
                                                                if (communities != null && communities.size() > 0) {
                                                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                                    // Tab 4 is the deepest tab. Its handler only swaps
                                                                    // the adapter and never adds more tabs.
                                                                    tabLayout.getTabAt(4).select();
                                                                    sheQuBeans = communities;
                                                                    // 设置adapter
                                                                    recyclerView.setAdapter(sheAdapter = new ProvinceAdapter(context, sheQuBeans));
                                                                    // 设置条目被点击后的监听事件
                                                                    sheAdapter.setOnItemClickListener((entity5, position5) -> {
                                                                        sheAdapter.setLast(position5);
                                                                        tabLayout.getTabAt(4).setText(entity5.getXzqhmc());
                                                                        // Replace-or-append for index 4, the last slot a
                                                                        // full path can fill.
                                                                        if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                                            areaNameList.set(4, entity5.getXzqhmc());
                                                                            areaIdsList.set(4, entity5.getXzqhdm());
                                                                        } else {
                                                                            areaNameList.add(entity5.getXzqhmc());
                                                                            areaIdsList.add(entity5.getXzqhdm());
                                                                        }
                                                                        Log.i("kkk", "onCreate5: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                                        // A level 4 pick always finishes: there is no deeper
                                                                        // fetch, and all five entries go to the callback.
                                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                        dismiss();
                                                                    });
                                                                } else {
                                                                    // No level 4 children: the four entries picked so
                                                                    // far are the result.
                                                                    Log.i("kkk", "onCreate4: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                    dismiss();
                                                                }
                                                            });
                                                        }

                                                    });
                                                } else {
                                                    // No level 3 children, so the result holds the three
                                                    // entries picked so far.
                                                    Log.i("kkk", "onCreate3: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                    dismiss();
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    // No level 2 children, so the result holds levels 0 and 1
                                    // only.
                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                    Log.i("kkk", "onCreate3: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                    dismiss();
                                }

                            });
                        });
                    } else {
                        // No level 1 children, so the single level 0 pick is reported and the
                        // dialog closes.
                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                        dismiss();
                    }

                });
            });
        });
        // Runs for user taps and for every select() call in the fetch lambdas. For each position
        // it rebuilds that level's adapter with listeners that trim deeper picks before going
        // further.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Going back to level 0 shows the list last loaded for it. A new pick there drops
                // the deeper names and codes.
                if (tab.getPosition() == 0) {
                    // Takes the list from the current adapter when it has one, so re-showing a
                    // level shows what it displayed last. It keeps the cached field when the
                    // adapter or its list is null.
                    if (provinceAdapter != null) {
                        if (provinceAdapter.getList() != null) {
                            addressBeans = provinceAdapter.getList();
                        }
                    }
                    // A new adapter replaces the old one, so its listener, not the one from the
                    // first pass, handles the next pick at this level.
                    provinceAdapter = new ProvinceAdapter(context, addressBeans);
                    recyclerView.setAdapter(provinceAdapter);
                    provinceAdapter.setOnItemClickListener((entity, position) -> {
                        tabLayout.getTabAt(0).setText(entity.getXzqhmc());
                        provinceAdapter.setLast(position);
                        // Example: names [A,B,C] and a pick of D. subList(1,3).clear() leaves [A],
                        // and set(0,D) gives [D], so the new branch starts from one entry. The ids
                        // list gets the same two steps.
                        if (areaNameList != null && areaNameList.size() > 0 && !TextUtils.isEmpty(areaNameList.get(0))) {
                            // Clearing a subList view removes that range from the backing list.
                            // With size 1 the range is empty and nothing is removed.
                            areaNameList.subList(1, areaNameList.size()).clear();
                            areaIdsList.subList(1, areaIdsList.size()).clear();
                            areaNameList.set(0, entity.getXzqhmc());
                            areaIdsList.set(0, entity.getXzqhdm());
                        } else {
                            areaNameList.add(entity.getXzqhmc());
                            areaIdsList.add(entity.getXzqhdm());
                        }
                        // Refetches level 1 for the new level 0 code.
                        getProvince(entity.getXzqhdm(), cities -> {
                            if (cities != null && cities.size() > 0) {
                                // Reuses tab 1 when it exists and resets it to the placeholder.
                                // Otherwise a fresh tab is appended, which lands at index 1
                                // because only tab 0 remains.
                                if (tabLayout.getTabAt(1) != null) {
                                    tabLayout.getTabAt(1).setText("请选择");
                                } else {
                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                }
                                // This fires the position 1 handler, which briefly shows the old
                                // level 1 list until cityAdapter is replaced with the fresh list a
                                // few lines down.
                                tabLayout.getTabAt(1).select();
                                // Deeper tabs are removed, so they come back only when their level
                                // is reached again in the new branch.
                                if (tabLayout.getTabAt(4) != null) {
                                    tabLayout.removeTabAt(4);
                                }
                                if (tabLayout.getTabAt(3) != null) {
                                    tabLayout.removeTabAt(3);
                                }
                                if (tabLayout.getTabAt(2) != null) {
                                    tabLayout.removeTabAt(2);
                                }
                                // From here on, level 1 shows the children of the new level 0
                                // pick.
                                cityBeans = cities;
                                cityAdapter = new ProvinceAdapter(context, cityBeans);
                                recyclerView.setAdapter(cityAdapter);
                                cityAdapter.setOnItemClickListener((entity2, position2) -> {
                                    tabLayout.getTabAt(1).setText(entity2.getXzqhmc());
                                    cityAdapter.setLast(position2);
                                    // Because the level 0 pick cut the lists to one entry, the
                                    // first level 1 pick appends at index 1. A repeat pick sets
                                    // index 1 and keeps any deeper entries.
                                    if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                                        areaNameList.set(1, entity2.getXzqhmc());
                                        areaIdsList.set(1, entity2.getXzqhdm());
                                    } else {
                                        areaNameList.add(entity2.getXzqhmc());
                                        areaIdsList.add(entity2.getXzqhdm());
                                    }
                                    getProvince(entity2.getXzqhdm(), areas -> {
                                        if (areas != null && areas.size() > 0) {
                                            // Tab 2 was removed above, so on this path it is
                                            // normally created again. Tabs 3 and 4 have their text
                                            // blanked instead of being removed.
                                            if (tabLayout.getTabAt(2) != null) {
                                                tabLayout.getTabAt(2).setText("请选择");
                                            } else {
                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                            }
                                            // Fires the position 2 handler, and the areaAdapter
                                            // assignment below then replaces what it installed.
                                            tabLayout.getTabAt(2).select();
                                            if (tabLayout.getTabAt(3) != null) {
                                                tabLayout.getTabAt(3).setText("");
                                            }
                                            if (tabLayout.getTabAt(4) != null) {
                                                tabLayout.getTabAt(4).setText("");
                                            }
                                            areaBeans = areas;
                                            areaAdapter = new ProvinceAdapter(context, areaBeans);
                                            recyclerView.setAdapter(areaAdapter);
                                            areaAdapter.setOnItemClickListener((entity3, position3) -> {
                                                tabLayout.getTabAt(2).setText(entity3.getXzqhmc());
                                                areaAdapter.setLast(position3);
                                                if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                                    areaNameList.set(2, entity3.getXzqhmc());
                                                    areaIdsList.set(2, entity3.getXzqhdm());
                                                } else {
                                                    areaNameList.add(entity3.getXzqhmc());
                                                    areaIdsList.add(entity3.getXzqhdm());
                                                }
                                                // Same num check as on the first pass; with 3 the
                                                // level 2 pick ends the result.
                                                if (num == 3) {
                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                    dismiss();
                                                } else {
                                                    // Otherwise the level 3 list is loaded from the
                                                    // level 2 code.
                                                    getProvince(entity3.getXzqhdm(), towns -> {
                                                        if (towns != null && towns.size() > 0) {
                                                            // Reuses tab 3 if present and resets its text, or
                                                            // appends it when the deeper tabs are gone.
                                                            if (tabLayout.getTabAt(3) != null) {
                                                                tabLayout.getTabAt(3).setText("请选择");
                                                            } else {
                                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                            }
                                                            tabLayout.getTabAt(3).select();
                                                            jieDaoBeans = towns;
                                                            jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                                                            recyclerView.setAdapter(jieAdapter);
                                                            jieAdapter.setOnItemClickListener((entity4, position4) -> {
                                                                tabLayout.getTabAt(3).setText(entity4.getXzqhmc());
                                                                jieAdapter.setLast(position4);
                                                                if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                                    areaNameList.set(3, entity4.getXzqhmc());
                                                                    areaIdsList.set(3, entity4.getXzqhdm());
                                                                } else {
                                                                    areaNameList.add(entity4.getXzqhmc());
                                                                    areaIdsList.add(entity4.getXzqhdm());
                                                                }
                                                                if (num == 4) {
                                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                    dismiss();
                                                                } else {
                                                                    // Loads level 4; an empty list finishes with the
                                                                    // four entries held.
                                                                    getProvince(entity4.getXzqhdm(), communities -> {
                                                                        if (communities != null && communities.size() > 0) {
                                                                            if (tabLayout.getTabAt(4) != null) {
                                                                                tabLayout.getTabAt(4).setText("请选择");
                                                                            } else {
                                                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                                            }
                                                                            tabLayout.getTabAt(4).select();
                                                                            sheQuBeans = communities;
                                                                            sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                                                                            recyclerView.setAdapter(sheAdapter);
                                                                            // The deepest pick on this path always reports the
                                                                            // full lists and closes the dialog.
                                                                            sheAdapter.setOnItemClickListener((entity5, position5) -> {
                                                                                sheAdapter.setLast(position5);
                                                                                tabLayout.getTabAt(4).setText(entity5.getXzqhmc());
                                                                                if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                                                    areaNameList.set(4, entity5.getXzqhmc());
                                                                                    areaIdsList.set(4, entity5.getXzqhdm());
                                                                                } else {
                                                                                    areaNameList.add(entity5.getXzqhmc());
                                                                                    areaIdsList.add(entity5.getXzqhdm());
                                                                                }
                                                                                Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                                dismiss();
                                                                            });
                                                                        } else {
                                                                            // No level 4 children: the four entries picked are
                                                                            // reported.
                                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                            dismiss();
                                                                        }


                                                                    });
                                                                }
                                                            });
                                                        } else {
                                                            // No level 3 children: the result stops at level 2.
                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                            dismiss();
                                                        }

                                                    });
                                                }
                                            });
                                        } else {
                                            // No level 2 children: the result stops at level 1.
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                        }

                                    });
                                });
                            } else {
                                // The new level 0 pick has no children, so the result is just that
                                // single entry.
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                            }

                        });
                    });
                } else if (tab.getPosition() == 1) {
                    // Same list preference as for tab 0, applied to the level 1 adapter and
                    // cityBeans.
                    if (cityAdapter != null) {
                        if (cityAdapter.getList() != null) {
                            cityBeans = cityAdapter.getList();
                        }
                    }
                    cityAdapter = new ProvinceAdapter(context, cityBeans);
                    recyclerView.setAdapter(cityAdapter);
                    cityAdapter.setOnItemClickListener((entity2, position2) -> {
                        tabLayout.getTabAt(1).setText(entity2.getXzqhmc());
                        cityAdapter.setLast(position2);
                        // Example: names [A,B,C,D,E] and a pick of F. set(1,F) gives [A,F,C,D,E],
                        // then subList(2,5).clear() gives [A,F], so the next level's append lands
                        // at index 2. Here the set comes before the clear, unlike tab 0, but the
                        // result is the same.
                        if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                            areaNameList.set(1, entity2.getXzqhmc());
                            areaIdsList.set(1, entity2.getXzqhdm());
                            areaNameList.subList(2, areaNameList.size()).clear();
                            areaIdsList.subList(2, areaIdsList.size()).clear();
                        } else {
                            areaNameList.add(entity2.getXzqhmc());
                            areaIdsList.add(entity2.getXzqhdm());
                        }
                        // Fetches level 2 for the new level 1 code.
                        getProvince(entity2.getXzqhdm(), areas -> {
                            if (areas != null && areas.size() > 0) {
                                // Resets or creates tab 2, then removes tabs 3 and 4 so the tab row
                                // no longer shows names from the replaced branch.
                                if (tabLayout.getTabAt(2) != null) {
                                    tabLayout.getTabAt(2).setText("请选择");
                                } else {
                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                }
                                tabLayout.getTabAt(2).select();
                                // Tab 4 is removed before tab 3 so that tab 3's index is still
                                // valid when it is removed.
                                if (tabLayout.getTabAt(4) != null) {
                                    tabLayout.removeTabAt(4);
                                }
                                if (tabLayout.getTabAt(3) != null) {
                                    tabLayout.removeTabAt(3);
                                }
                                // Level 2 now shows the children of the new level 1 pick.
                                areaBeans = areas;
                                areaAdapter = new ProvinceAdapter(context, areaBeans);
                                recyclerView.setAdapter(areaAdapter);
                                areaAdapter.setOnItemClickListener((entity3, position3) -> {
                                    tabLayout.getTabAt(2).setText(entity3.getXzqhmc());
                                    areaAdapter.setLast(position3);
                                    // The lists were trimmed to two entries, so the first level 2
                                    // pick appends at index 2.
                                    if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                        areaNameList.set(2, entity3.getXzqhmc());
                                        areaIdsList.set(2, entity3.getXzqhdm());
                                    } else {
                                        areaNameList.add(entity3.getXzqhmc());
                                        areaIdsList.add(entity3.getXzqhdm());
                                    }
                                    // num at 3 ends the pick at level 2 on this path as well.
                                    if (num == 3) {
                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                    } else {
                                        // Level 3 fetch for the picked level 2 code.
                                        getProvince(entity3.getXzqhdm(), towns -> {
                                            if (towns != null && towns.size() > 0) {
                                                // Tab 3 was removed above when level 2 loaded, so it
                                                // is normally recreated here at index 3.
                                                if (tabLayout.getTabAt(3) != null) {
                                                    tabLayout.getTabAt(3).setText("请选择");
                                                } else {
                                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                }
                                                tabLayout.getTabAt(3).select();
                                                // Any remaining tab 4 keeps its place but its text
                                                // is blanked.
                                                if (tabLayout.getTabAt(4) != null) {
                                                    tabLayout.getTabAt(4).setText("");
                                                }
                                                jieDaoBeans = towns;
                                                jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                                                recyclerView.setAdapter(jieAdapter);
                                                jieAdapter.setOnItemClickListener((entity4, position4) -> {
                                                    tabLayout.getTabAt(3).setText(entity4.getXzqhmc());
                                                    jieAdapter.setLast(position4);
                                                    if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                        areaNameList.set(3, entity4.getXzqhmc());
                                                        areaIdsList.set(3, entity4.getXzqhdm());
                                                    } else {
                                                        areaNameList.add(entity4.getXzqhmc());
                                                        areaIdsList.add(entity4.getXzqhdm());
                                                    }
                                                    // num at 4 makes this level 3 pick the last one.
                                                    if (num == 4) {
                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                        dismiss();
                                                    } else {
                                                        // Level 4 fetch, finishing early when the list is
                                                        // empty.
                                                        getProvince(entity4.getXzqhdm(), communities -> {
                                                            if (communities != null && communities.size() > 0) {
                                                                if (tabLayout.getTabAt(4) != null) {
                                                                    tabLayout.getTabAt(4).setText("请选择");
                                                                } else {
                                                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                                }
                                                                tabLayout.getTabAt(4).select();
                                                                sheQuBeans = communities;
                                                                sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                                                                recyclerView.setAdapter(sheAdapter);
                                                                // Level 4 picks end the dialog with all five
                                                                // entries.
                                                                sheAdapter.setOnItemClickListener((entity5, position5) -> {
                                                                    sheAdapter.setLast(position5);
                                                                    tabLayout.getTabAt(4).setText(entity5.getXzqhmc());
                                                                    if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                                        areaNameList.set(4, entity5.getXzqhmc());
                                                                        areaIdsList.set(4, entity5.getXzqhdm());
                                                                    } else {
                                                                        areaNameList.add(entity5.getXzqhmc());
                                                                        areaIdsList.add(entity5.getXzqhdm());
                                                                    }
                                                                    Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                    dismiss();
                                                                });
                                                            } else {
                                                                // No level 4 children, so four entries are reported.
                                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                dismiss();
                                                            }


                                                        });
                                                    }
                                                });
                                            } else {
                                                // No level 3 children, so three entries are
                                                // reported.
                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                dismiss();
                                            }

                                        });
                                    }
                                });
                            } else {
                                // No level 2 children, so the result has the two entries left
                                // after trimming.
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                            }

                        });
                    });
                } else if (tab.getPosition() == 2) {
                    // Rebuilds level 2 from the adapter's list or the cached areaBeans.
                    if (areaAdapter != null) {
                        if (areaAdapter.getList() != null) {
                            areaBeans = areaAdapter.getList();
                        }
                    }
                    areaAdapter = new ProvinceAdapter(context, areaBeans);
                    recyclerView.setAdapter(areaAdapter);
                    areaAdapter.setOnItemClickListener((entity3, position3) -> {
                        tabLayout.getTabAt(2).setText(entity3.getXzqhmc());
                        areaAdapter.setLast(position3);
                        // Example: names [A,B,C,D] and a pick of E gives [A,B,E], since everything
                        // from index 3 onward is cleared after the set.
                        if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                            areaNameList.set(2, entity3.getXzqhmc());
                            areaIdsList.set(2, entity3.getXzqhdm());
                            areaNameList.subList(3, areaNameList.size()).clear();
                            areaIdsList.subList(3, areaIdsList.size()).clear();
                        } else {
                            areaNameList.add(entity3.getXzqhmc());
                            areaIdsList.add(entity3.getXzqhdm());
                        }
                        // With num at 3, a repeat level 2 pick from this tab reports the trimmed
                        // three-entry lists right away.
                        if (num == 3) {
                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                            dismiss();
                        } else {
                            // Otherwise level 3 is fetched for the new level 2 code.
                            getProvince(entity3.getXzqhdm(), towns -> {
                                if (towns != null && towns.size() > 0) {
                                    if (tabLayout.getTabAt(3) != null) {
                                        tabLayout.getTabAt(3).setText("请选择");
                                    } else {
                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                    }
                                    tabLayout.getTabAt(3).select();
                                    // Only tab 4 is removed here. Tab 3 has just been reset or
                                    // created and stays as the selected tab.
                                    if (tabLayout.getTabAt(4) != null) {
                                        tabLayout.removeTabAt(4);
                                    }
                                    jieDaoBeans = towns;
                                    jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                                    recyclerView.setAdapter(jieAdapter);
                                    jieAdapter.setOnItemClickListener((entity4, position4) -> {
                                        tabLayout.getTabAt(3).setText(entity4.getXzqhmc());
                                        jieAdapter.setLast(position4);
                                        if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                            areaNameList.set(3, entity4.getXzqhmc());
                                            areaIdsList.set(3, entity4.getXzqhdm());
                                        } else {
                                            areaNameList.add(entity4.getXzqhmc());
                                            areaIdsList.add(entity4.getXzqhdm());
                                        }
                                        // num at 4 stops at level 3.
                                        if (num == 4) {
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                        } else {
                                            // Level 4 fetch for the new level 3 code.
                                            getProvince(entity4.getXzqhdm(), communities -> {
                                                if (communities != null && communities.size() > 0) {
                                                    if (tabLayout.getTabAt(4) != null) {
                                                        tabLayout.getTabAt(4).setText("请选择");
                                                    } else {
                                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                    }
                                                    tabLayout.getTabAt(4).select();
                                                    sheQuBeans = communities;
                                                    sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                                                    recyclerView.setAdapter(sheAdapter);
                                                    // The level 4 pick reports all five entries.
                                                    sheAdapter.setOnItemClickListener((entity5, position5) -> {
                                                        sheAdapter.setLast(position5);
                                                        tabLayout.getTabAt(4).setText(entity5.getXzqhmc());
                                                        if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                            areaNameList.set(4, entity5.getXzqhmc());
                                                            areaIdsList.set(4, entity5.getXzqhdm());
                                                        } else {
                                                            areaNameList.add(entity5.getXzqhmc());
                                                            areaIdsList.add(entity5.getXzqhdm());
                                                        }
                                                        Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                        dismiss();
                                                    });
                                                } else {
                                                    // Empty level 4 list: the four entries are the
                                                    // result.
                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                    dismiss();
                                                }


                                            });
                                        }
                                    });
                                } else {
                                    // Empty level 3 list: the result stops at the three entries.
                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                    dismiss();
                                }

                            });
                        }
                    });
                } else if (tab.getPosition() == 3) {
                    // Rebuilds level 3 from the adapter's list or the cached jieDaoBeans.
                    if (jieAdapter != null) {
                        if (jieAdapter.getList() != null) {
                            jieDaoBeans = jieAdapter.getList();
                        }
                    }
                    jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                    recyclerView.setAdapter(jieAdapter);
                    jieAdapter.setOnItemClickListener((entity4, position4) -> {
                        tabLayout.getTabAt(3).setText(entity4.getXzqhmc());
                        jieAdapter.setLast(position4);
                        // Example: names [A,B,C,D,E] and a pick of F gives [A,B,C,F] once index 4
                        // onward is cleared.
                        if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                            areaNameList.set(3, entity4.getXzqhmc());
                            areaIdsList.set(3, entity4.getXzqhdm());
                            areaNameList.subList(4, areaNameList.size()).clear();
                            areaIdsList.subList(4, areaIdsList.size()).clear();
                        } else {
                            areaNameList.add(entity4.getXzqhmc());
                            areaIdsList.add(entity4.getXzqhdm());
                        }
                        // With num at 4 the trimmed four-entry lists are reported without loading
                        // level 4.
                        if (num == 4) {
                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                            dismiss();
                        } else {
                            // Otherwise level 4 is loaded for the new level 3 code.
                            getProvince(entity4.getXzqhdm(), communities -> {
                                if (communities != null && communities.size() > 0) {
                                    // Reuses tab 4 if it exists, or appends it as the fifth tab.
                                    if (tabLayout.getTabAt(4) != null) {
                                        tabLayout.getTabAt(4).setText("请选择");
                                    } else {
                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                    }
                                    tabLayout.getTabAt(4).select();
                                    sheQuBeans = communities;
                                    sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                                    recyclerView.setAdapter(sheAdapter);
                                    // Picks on the reloaded level 4 list always finish the dialog.
                                    sheAdapter.setOnItemClickListener((entity5, position5) -> {
                                        sheAdapter.setLast(position5);
                                        tabLayout.getTabAt(4).setText(entity5.getXzqhmc());
                                        if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                            areaNameList.set(4, entity5.getXzqhmc());
                                            areaIdsList.set(4, entity5.getXzqhdm());
                                        } else {
                                            areaNameList.add(entity5.getXzqhmc());
                                            areaIdsList.add(entity5.getXzqhdm());
                                        }
                                        Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                    });
                                } else {
                                    // No level 4 children: the four entries are reported.
                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                    dismiss();
                                }


                            });
                        }
                    });
                } else if (tab.getPosition() == 4) {
                    // Rebuilds level 4 from the adapter's list or the cached sheQuBeans. There is
                    // no deeper level to trim or fetch.
                    if (sheAdapter != null) {
                        if (sheAdapter.getList() != null) {
                            sheQuBeans = sheAdapter.getList();
                        }
                    }
                    sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                    recyclerView.setAdapter(sheAdapter);
                    // The listener replaces index 4 or appends it and then always reports the
                    // lists and closes.
                    sheAdapter.setOnItemClickListener((entity5, position5) -> {
                        sheAdapter.setLast(position5);
                        tabLayout.getTabAt(4).setText(entity5.getXzqhmc());
                        if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                            areaNameList.set(4, entity5.getXzqhmc());
                            areaIdsList.set(4, entity5.getXzqhdm());
                        } else {
                            areaNameList.add(entity5.getXzqhmc());
                            areaIdsList.add(entity5.getXzqhdm());
                        }
                        Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());
                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                        dismiss();
                    });
                }

            }

            // Leaving a tab needs no work, because the newly selected tab's handler swaps the
            // adapter.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab already shown does nothing, so its list and listener stay as they
            // are.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Target of every finishing branch and of the confirm button. It is set from outside through
     * the setter below.
     */
    private AreaPickerViewCallback areaPickerViewCallback;//回调

    /**
     * Must be called before the user can finish a path, since the field is used without a null
     * check.
     */
    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * 获取各级地区
     */
    private void getProvince(String xzqhdm, OnResult onresult) {
        // Both values come from the shared cache under fixed keys: randomKey goes into the URL as
        // is, and login_key is the key for encrypting the query.
        String key = XShareCacheUtils.getInstance().getString("randomKey");
        String sm4_key = XShareCacheUtils.getInstance().getString("login_key");
        // Only the encrypted form of the parameter xzqhdm=code is sent, passed in the query string
        // of a GET request.
        String query = SM2Utils.encrypt(sm4_key, "xzqhdm=" + xzqhdm);
        // getXzqhTree returns the children of the given code, and the same endpoint serves every
        // level.
        String url = ApiHostUtils.getHostUrl() + "/organize/xzqh/getXzqhTree?query=" + query + "&randomKey=" + key;
        RequestParams params = new RequestParams(url);
        // The request carries two content-type headers: a form-urlencoded Content-Type and an
        // Origin-Content-Type of application/json.
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The body is parsed as an XResultData wrapping a list of AreaEntity, with a
                // TypeToken so Gson keeps the generic list type.
                XResultData<List<AreaEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<AreaEntity>>>() {
                }.getType());
                // Only status 0 with non-null data is passed on as the children.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    onresult.onSuccess(resultData.getData());
                } else {
                    // Any other status gives the caller an empty list, which every caller treats
                    // as having no deeper level and finishes with the picks so far.
                    onresult.onSuccess(new ArrayList<AreaEntity>());
                }
            }

            @Override
            public void onFailed(int errCode, String error) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Receives one level's children. Every call site passes a lambda that builds that level's
     * adapter or finishes the dialog.
     */
    public interface OnResult {
        void onSuccess(List<AreaEntity> areaEntities);
    }

    /**
     * Gets the picked names and codes as parallel lists, level 0 first, holding between one and
     * five entries. The dialog's own list fields are passed, not copies.
     */
    public interface AreaPickerViewCallback {
        void callback(List<String> areaNames, List<String> areaIds);
    }

}
