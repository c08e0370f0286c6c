/*
 * Shows a bottom-anchored dialog in which the user walks down an area hierarchy, one tab per level
 * and at most five levels, fetching each level's children from the server. getProvince requests
 * the children of one area code and hands the parsed list to an OnResult. Each pick stores its
 * name and code at its level's index in areaNameList and areaIdsList, then requests the next level
 * with that code. The walk ends when a level has no children, when the num limit is reached, or
 * after a fifth-level pick; it then passes both lists to the AreaPickerViewCallback and dismisses.
 * The tab listener lets the user return to an earlier level and pick again from there.
 */
package com.norvotec.jd831.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * One RecyclerView is pointed at a new ProvinceAdapter for each level, so only one level's list is
 * visible at a time. Each tab position from 0 to 4 has its own adapter field and list field, in
 * this order: province, city, area, jieDao, sheQu.
 */
public class AreaPickerView1Dialog extends Dialog {

    /**
     * Used for the adapters, the layout manager, the HTTP call and its loading dialog.
     */
    private Context context;
    private TextView ivBtn;
    private TextView btSure;
    /**
     * Adapters are replaced rather than updated whenever a level is shown again. Before building
     * the new adapter, the tab listener reads getList() from the current one, so the adapter's
     * list takes precedence over the matching list field.
     */
    private ProvinceAdapter provinceAdapter;
    /**
     * List last loaded for tab 0. The tab-0 listener branch falls back to it when provinceAdapter
     * is null or holds no list.
     */
    private List<AreaEntity> addressBeans;
    private ProvinceAdapter cityAdapter;
    private List<AreaEntity> cityBeans;

    private ProvinceAdapter areaAdapter;
    private List<AreaEntity> areaBeans;
    private ProvinceAdapter sheAdapter;
    private List<AreaEntity> sheQuBeans;
    private ProvinceAdapter jieAdapter;
    private List<AreaEntity> jieDaoBeans;
    /**
     * Called without a null check on every path that finishes the walk, including the confirm
     * button, so it has to be set before any pick can complete.
     */
    private AreaPickerViewCallback areaPickerViewCallback;
    /**
     * Chosen names, one per level: index 0 holds the tab-0 pick, index 1 the tab-1 pick, and so
     * on. Every set, add or truncation is mirrored in areaIdsList, so the two lists always have
     * the same length and matching indices.
     */
    private List<String> areaNameList = new ArrayList<>();
    /**
     * Codes for the same picks. Each code is also the value sent to getProvince to load the level
     * below it.
     */
    private List<String> areaIdsList = new ArrayList<>();
    /**
     * Area code whose children form the first level. onCreate passes it to getProvince once.
     */
    private String areaId;
    private TabLayout tabLayout;

    /**
     * Depth limit. 3 ends the walk at the third pick (index 2), and 4 ends it at the fourth (index
     * 3). Any other value lets the walk reach the fifth level, where a pick always ends it.
     */
    private int num;
    /**
     * Key passed to SM2Utils.encrypt when the query for each request is built.
     */
    private String loginKey;

    /**
     * Only stores its arguments. Views and the first request are created in onCreate, so nothing
     * is loaded before the dialog is first shown.
     */
    public AreaPickerView1Dialog(Context context, String areaId, String loginKey, int num) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.areaId = areaId;
        this.num = num;
        this.loginKey = loginKey;
    }

    /**
     * Has to be called before the user can finish a walk, because each finishing path calls the
     * callback directly.
     */
    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norvotec.jd831.R.layout.dialog_area_pickerview);
        Window win = this.getWindow();
        // Pins the dialog to the bottom of the screen and stretches it to full width. The changed
        // attributes are written back with setAttributes so that the width takes effect.
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        tabLayout = findViewById(com.norvotec.jd831.R.id.tablayout);
        ivBtn = findViewById(com.norvotec.jd831.R.id.tv_btn);
        btSure = findViewById(com.norvotec.jd831.R.id.tv_btn_sure);
        // Cancel closes the dialog without calling the callback, so the caller receives no result.
        ivBtn.setOnClickListener(v -> dismiss());
        // Confirm hands over whatever has been picked so far, which may be fewer levels than num.
        // Example: after picks A and B, the callback gets [A, B] and their two codes. If nothing
        // has been picked, it only closes.
        btSure.setOnClickListener(v -> {
            if (areaNameList != null && areaNameList.size() > 0) {
                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());
            }
            dismiss();

        });
        RecyclerView recyclerView = findViewById(com.norvotec.jd831.R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // First placeholder tab. It is added before the listener below is registered, so adding
        // and auto-selecting it runs no listener branch.
        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
        // Loads the first level. The lambdas nested inside this call handle the first pass
        // downward. Going back to an earlier tab is handled by the listener registered after this
        // call.
        getProvince(areaId, (addressBeans1) -> {
            addressBeans = addressBeans1;
            // Kept in provinceAdapter so that the tab-0 branch of the listener can reuse this list
            // later.
            recyclerView.setAdapter(provinceAdapter = new ProvinceAdapter(context, addressBeans));
            // Each click updates the tab label and slot 0 of both lists, then asks for the
            // children of the clicked area.
            provinceAdapter.setOnItemClickListener((areaBean, pos) -> {
                tabLayout.getTabAt(0).setText(areaBean.getXzqhmc());
                provinceAdapter.setLast(pos);
                // A slot that exists and holds a non-empty name is overwritten; otherwise the pick
                // is appended at the end of the list. With names [A] and a pick B here, slot 0
                // becomes B; with an empty list, B is appended as slot 0.
                if (areaNameList != null && areaNameList.size() > 0 && !TextUtils.isEmpty(areaNameList.get(0))) {
                    areaNameList.set(0, areaBean.getXzqhmc());
                    areaIdsList.set(0, areaBean.getXzqhdm());
                } else {
                    areaNameList.add(areaBean.getXzqhmc());
                    areaIdsList.add(areaBean.getXzqhdm());
                }

                // Requests the children of the picked area by its code. An empty result means this
                // was the last level, so the else branch finishes the walk.
                getProvince(areaBean.getXzqhdm(), (cityBeans1) -> {
                    if (cityBeans1 != null && cityBeans1.size() > 0) {
                        // Adds the next tab and selects it. Once the tab listener below is
                        // registered, select() also runs that listener's branch for this position,
                        // which builds an adapter from the stored list. The lines that follow
                        // replace it with an adapter for the freshly loaded list, so the new list
                        // is what stays on screen.
                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                        tabLayout.getTabAt(1).select();
                        // Stored in the field so the tab-1 listener branch has a list to fall back
                        // on when cityAdapter holds none.
                        this.cityBeans = cityBeans1;
                        recyclerView.setAdapter(cityAdapter = new ProvinceAdapter(context, cityBeans1));
                        // A click here overwrites or appends slot 1 by the same rule as slot 0.
                        // With names [A] and a pick B, size 1 is not greater than 1, so B is
                        // appended as slot 1.
                        cityAdapter.setOnItemClickListener((areaBean1, pos1) -> {
                            tabLayout.getTabAt(1).setText(areaBean1.getXzqhmc());
                            cityAdapter.setLast(pos1);
                            if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                                areaNameList.set(1, areaBean1.getXzqhmc());
                                areaIdsList.set(1, areaBean1.getXzqhdm());
                            } else {
                                areaNameList.add(areaBean1.getXzqhmc());
                                areaIdsList.add(areaBean1.getXzqhdm());
                            }

                            // Third-level request. It mirrors the one above but uses tab 2 and
                            // slot 2.
                            getProvince(areaBean1.getXzqhdm(), (areaBeans1) -> {
                                if (areaBeans1 != null && areaBeans1.size() > 0) {
                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                    tabLayout.getTabAt(2).select();
                                    this.areaBeans = areaBeans1;
                                    recyclerView.setAdapter(areaAdapter = new ProvinceAdapter(context, areaBeans1));
                                    // Third-level pick. After the slot update, the num check
                                    // decides whether the walk stops here or loads a fourth level.
                                    areaAdapter.setOnItemClickListener((areaBean2, pos2) -> {
                                        tabLayout.getTabAt(2).setText(areaBean2.getXzqhmc());
                                        areaAdapter.setLast(pos2);
                                        if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                            areaNameList.set(2, areaBean2.getXzqhmc());
                                            areaIdsList.set(2, areaBean2.getXzqhdm());
                                        } else {
                                            areaNameList.add(areaBean2.getXzqhmc());
                                            areaIdsList.add(areaBean2.getXzqhdm());
                                        }

                                        // With num 3 the walk stops at three levels. Example:
                                        // picks A, B and C give callback([A, B, C], [their three
                                        // codes]), and no fourth request is made.
                                        if (num == 3) {
                                            Log.i("kkk", "onCreate3: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                            return;
                                        }
                                        // Fourth-level request, using tab 3 and slot 3. When the
                                        // list comes back empty, the three picks made so far are
                                        // returned.
                                        getProvince(areaBean2.getXzqhdm(), (jieDaoBeans1) -> {
                                            if (jieDaoBeans1 != null && jieDaoBeans1.size() > 0) {
                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                tabLayout.getTabAt(3).select();
                                                this.jieDaoBeans = jieDaoBeans1;
                                                recyclerView.setAdapter(jieAdapter = new ProvinceAdapter(context, jieDaoBeans1));
                                                jieAdapter.setOnItemClickListener((areaBean3, pos3) -> {
                                                    tabLayout.getTabAt(3).setText(areaBean3.getXzqhmc());
                                                    jieAdapter.setLast(pos3);
                                                    if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                        areaNameList.set(3, areaBean3.getXzqhmc());
                                                        areaIdsList.set(3, areaBean3.getXzqhdm());
                                                    } else {
                                                        areaNameList.add(areaBean3.getXzqhmc());
                                                        areaIdsList.add(areaBean3.getXzqhdm());
                                                    }

                                                    // With num 4, the fourth pick ends the walk and the
                                                    // callback receives four names and four codes.
                                                    if (num == 4) {
                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                        Log.i("kkk", "onCreate4: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                        dismiss();
                                                        return;
                                                    }
                                                    // Fifth-level request. This is the deepest level the
                                                    // dialog offers, since there is no tab 5.
                                                    getProvince(areaBean3.getXzqhdm(), (SheQuBeans1) -> {
                                                        if (SheQuBeans1 != null && SheQuBeans1.size() > 0) {
                                                            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                            tabLayout.getTabAt(4).select();
                                                            this.sheQuBeans = SheQuBeans1;
                                                            recyclerView.setAdapter(sheAdapter = new ProvinceAdapter(context, SheQuBeans1));
                                                            // The fifth level sends no further request, so a
                                                            // pick here always ends the walk, whatever num is.
                                                            sheAdapter.setOnItemClickListener((areaBean4, pos4) -> {
                                                                sheAdapter.setLast(pos4);
                                                                tabLayout.getTabAt(4).setText(areaBean4.getXzqhmc());
                                                                if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                                    areaNameList.set(4, areaBean4.getXzqhmc());
                                                                    areaIdsList.set(4, areaBean4.getXzqhdm());
                                                                } else {
                                                                    areaNameList.add(areaBean4.getXzqhmc());
                                                                    areaIdsList.add(areaBean4.getXzqhdm());
                                                                }
                                                                Log.i("kkk", "onCreate5: " + areaNameList.toString() + "--" + areaIdsList.toString());

                                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                dismiss();
                                                            });
                                                        } else {
                                                            // The fourth pick has no children, so the callback
                                                            // receives the four picks made so far and the dialog
                                                            // closes.
                                                            Log.i("kkk", "onCreate4: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                            dismiss();
                                                        }
                                                    });
                                                });
                                            } else {
                                                Log.i("kkk", "onCreate3: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                dismiss();
                                            }
                                        });
                                    });
                                } else {
                                    // The second pick has no children, so the walk ends with the
                                    // entries collected so far.
                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                    Log.i("kkk", "onCreate3: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                    dismiss();
                                }
                            });
                        });
                    } else {
                        // The first pick has no children, so the callback receives just that one
                        // name and code.
                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                        dismiss();
                    }
                });
            });
        });
        // Runs on every tab change, whether from a user tap or from the select() calls in the
        // loaders. Each branch rebuilds the adapter for its level from the list last loaded for
        // it. It then attaches a click handler that continues the walk from that level down, with
        // the same overwrite-or-append rule and the same end conditions as the first pass.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Back on the first level: picking again restarts the walk from here. Deeper
                // result entries are dropped when a new first-level pick is made.
                if (tab.getPosition() == 0) {
                    // The current adapter's list is preferred over the field. When provinceAdapter
                    // is null or holds no list, the field is used as it stands.
                    if (provinceAdapter != null && provinceAdapter.getList() != null) {
                        addressBeans = provinceAdapter.getList();
                    }
                    provinceAdapter = new ProvinceAdapter(context, addressBeans);
                    recyclerView.setAdapter(provinceAdapter);
                    // Picks made in this branch replace the handlers set during the first pass,
                    // because the adapter is new.
                    provinceAdapter.setOnItemClickListener((areaBean, pos) -> {
                        tabLayout.getTabAt(0).setText(areaBean.getXzqhmc());
                        provinceAdapter.setLast(pos);
                        if (areaNameList != null && areaNameList.size() > 0 && !TextUtils.isEmpty(areaNameList.get(0))) {
                            // Unlike the deeper levels, a new first-level pick truncates both
                            // lists to one entry before overwriting it. Example: names [P1, C1,
                            // D1] and a pick P2 give [P1] after the clear and [P2] after the set,
                            // and the ids are trimmed the same way.
                            areaNameList.subList(1, areaNameList.size()).clear();
                            areaIdsList.subList(1, areaIdsList.size()).clear();
                            areaNameList.set(0, areaBean.getXzqhmc());
                            areaIdsList.set(0, areaBean.getXzqhdm());
                        } else {
                            areaNameList.add(areaBean.getXzqhmc());
                            areaIdsList.add(areaBean.getXzqhdm());
                        }

                        // Asks for the children of the new first-level pick and rebuilds the tabs
                        // below it.
                        getProvince(areaBean.getXzqhdm(), (cityBeans1) -> {
                            if (cityBeans1 != null && cityBeans1.size() > 0) {
                                // Tab 1 is reused when it exists and reset to the placeholder
                                // label. Otherwise it is created. Either way the following
                                // select() runs the tab-1 branch of this listener.
                                if (tabLayout.getTabAt(1) != null) {
                                    tabLayout.getTabAt(1).setText("请选择");
                                } else {
                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                }
                                tabLayout.getTabAt(1).select();

                                // Tabs 2 to 4 are kept but blanked to an empty label. The tab-2,
                                // tab-3 and tab-4 branches check for that label and show an empty
                                // list, so lists from the old branch are not offered again.
                                if (tabLayout.getTabAt(2) != null) {
                                    tabLayout.getTabAt(2).setText("");
                                }
                                if (tabLayout.getTabAt(3) != null) {
                                    tabLayout.getTabAt(3).setText("");
                                }
                                if (tabLayout.getTabAt(4) != null) {
                                    tabLayout.getTabAt(4).setText("");
                                }
                                AreaPickerView1Dialog.this.cityBeans = cityBeans1;
                                cityAdapter = new ProvinceAdapter(context, cityBeans1);
                                recyclerView.setAdapter(cityAdapter);
                                // From here down the code repeats the first pass one level further
                                // on. Where the first pass always adds tabs, this code reuses
                                // existing ones.
                                cityAdapter.setOnItemClickListener((areaBean1, pos1) -> {
                                    tabLayout.getTabAt(1).setText(areaBean1.getXzqhmc());
                                    cityAdapter.setLast(pos1);
                                    if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                                        areaNameList.set(1, areaBean1.getXzqhmc());
                                        areaIdsList.set(1, areaBean1.getXzqhdm());
                                    } else {
                                        areaNameList.add(areaBean1.getXzqhmc());
                                        areaIdsList.add(areaBean1.getXzqhdm());
                                    }

                                    getProvince(areaBean1.getXzqhdm(), (areaBeans1) -> {
                                        if (areaBeans1 != null && areaBeans1.size() > 0) {
                                            // Same reuse-or-create step for tab 2. Tabs 3 and 4
                                            // are then blanked so that they show empty lists until
                                            // their own levels load again.
                                            if (tabLayout.getTabAt(2) != null) {
                                                tabLayout.getTabAt(2).setText("请选择");
                                            } else {
                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                            }
                                            tabLayout.getTabAt(2).select();
                                            if (tabLayout.getTabAt(3) != null) {
                                                tabLayout.getTabAt(3).setText("");
                                            }
                                            if (tabLayout.getTabAt(4) != null) {
                                                tabLayout.getTabAt(4).setText("");
                                            }
                                            AreaPickerView1Dialog.this.areaBeans = areaBeans1;
                                            areaAdapter = new ProvinceAdapter(context, areaBeans1);
                                            recyclerView.setAdapter(areaAdapter);
                                            areaAdapter.setOnItemClickListener((areaBean2, pos2) -> {
                                                tabLayout.getTabAt(2).setText(areaBean2.getXzqhmc());
                                                areaAdapter.setLast(pos2);
                                                if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                                    areaNameList.set(2, areaBean2.getXzqhmc());
                                                    areaIdsList.set(2, areaBean2.getXzqhdm());
                                                } else {
                                                    areaNameList.add(areaBean2.getXzqhmc());
                                                    areaIdsList.add(areaBean2.getXzqhdm());
                                                }

                                                // Same depth limit as in the first pass: with num 3,
                                                // a pick at this level finishes the walk.
                                                if (num == 3) {
                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                    dismiss();
                                                    return;
                                                }
                                                getProvince(areaBean2.getXzqhdm(), (jieDaoBeans1) -> {
                                                    if (jieDaoBeans1 != null && jieDaoBeans1.size() > 0) {
                                                        // Tab 3 is reused or created. Tab 4 is not blanked
                                                        // here, unlike in the tab-1 and tab-2 branches.
                                                        if (tabLayout.getTabAt(3) != null) {
                                                            tabLayout.getTabAt(3).setText("请选择");
                                                        } else {
                                                            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                        }
                                                        tabLayout.getTabAt(3).select();
                                                        AreaPickerView1Dialog.this.jieDaoBeans = jieDaoBeans1;
                                                        jieAdapter = new ProvinceAdapter(context, jieDaoBeans1);
                                                        recyclerView.setAdapter(jieAdapter);
                                                        jieAdapter.setOnItemClickListener((areaBean3, pos3) -> {
                                                            tabLayout.getTabAt(3).setText(areaBean3.getXzqhmc());

                                                            jieAdapter.setLast(pos3);
                                                            if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                                areaNameList.set(3, areaBean3.getXzqhmc());
                                                                areaIdsList.set(3, areaBean3.getXzqhdm());
                                                            } else {
                                                                areaNameList.add(areaBean3.getXzqhmc());
                                                                areaIdsList.add(areaBean3.getXzqhdm());
                                                            }
                                                            if (num == 4) {
                                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                dismiss();
                                                                return;
                                                            }
                                                            // Fifth-level request for this branch. Its pick
                                                            // always ends the walk.
                                                            getProvince(areaBean3.getXzqhdm(), (SheQuBeans1) -> {
                                                                if (SheQuBeans1 != null && SheQuBeans1.size() > 0) {
                                                                    if (tabLayout.getTabAt(4) != null) {
                                                                        tabLayout.getTabAt(4).setText("请选择");
                                                                    } else {
                                                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                                    }
                                                                    tabLayout.getTabAt(4).select();
                                                                    AreaPickerView1Dialog.this.sheQuBeans = SheQuBeans1;
                                                                    sheAdapter = new ProvinceAdapter(context, SheQuBeans1);
                                                                    recyclerView.setAdapter(sheAdapter);
                                                                    sheAdapter.setOnItemClickListener((areaBean4, pos4) -> {
                                                                        sheAdapter.setLast(pos4);
                                                                        tabLayout.getTabAt(4).setText(areaBean4.getXzqhmc());
                                                                        if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                                            areaNameList.set(4, areaBean4.getXzqhmc());
                                                                            areaIdsList.set(4, areaBean4.getXzqhdm());
                                                                        } else {
                                                                            areaNameList.add(areaBean4.getXzqhmc());
                                                                            areaIdsList.add(areaBean4.getXzqhdm());
                                                                        }
                                                                        Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());

                                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                        dismiss();
                                                                    });
                                                                } else {
                                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                                    dismiss();
                                                                }
                                                            });
                                                        });
                                                    } else {
                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                        dismiss();
                                                    }
                                                });
                                            });
                                        } else {
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                        }
                                    });
                                });
                            } else {
                                // The new first-level pick has no children. Because the lists were
                                // truncated to one entry, the callback receives only that pick.
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                            }
                        });
                    });
                } else if (tab.getPosition() == 1) {
                    // Falls back to the cityBeans field when cityAdapter is still null or holds no
                    // list.
                    if (cityAdapter != null && cityAdapter.getList() != null) {
                        cityBeans = cityAdapter.getList();
                    }
                    cityAdapter = new ProvinceAdapter(context, cityBeans);
                    recyclerView.setAdapter(cityAdapter);
                    cityAdapter.setOnItemClickListener((areaBean1, pos1) -> {
                        tabLayout.getTabAt(1).setText(areaBean1.getXzqhmc());
                        cityAdapter.setLast(pos1);
                        // Overwrite-or-append rule for slot 1. When slot 1 exists and is non-empty
                        // it is replaced; otherwise the name and code are appended.
                        if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                            areaNameList.set(1, areaBean1.getXzqhmc());
                            areaIdsList.set(1, areaBean1.getXzqhdm());
                        } else {
                            areaNameList.add(areaBean1.getXzqhmc());
                            areaIdsList.add(areaBean1.getXzqhdm());
                        }

                        // Loads the third level for the re-picked second-level entry.
                        getProvince(areaBean1.getXzqhdm(), (areaBeans1) -> {
                            if (areaBeans1 != null && areaBeans1.size() > 0) {
                                // Tab 2 is reused or created and then selected, and tabs 3 and 4
                                // are blanked so their branches show empty lists.
                                if (tabLayout.getTabAt(2) != null) {
                                    tabLayout.getTabAt(2).setText("请选择");
                                } else {
                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                }
                                tabLayout.getTabAt(2).select();
                                if (tabLayout.getTabAt(3) != null) {
                                    tabLayout.getTabAt(3).setText("");
                                }
                                if (tabLayout.getTabAt(4) != null) {
                                    tabLayout.getTabAt(4).setText("");
                                }
                                AreaPickerView1Dialog.this.areaBeans = areaBeans1;
                                areaAdapter = new ProvinceAdapter(context, areaBeans1);
                                recyclerView.setAdapter(areaAdapter);
                                areaAdapter.setOnItemClickListener((areaBean2, pos2) -> {
                                    tabLayout.getTabAt(2).setText(areaBean2.getXzqhmc());
                                    areaAdapter.setLast(pos2);
                                    if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                        areaNameList.set(2, areaBean2.getXzqhmc());
                                        areaIdsList.set(2, areaBean2.getXzqhdm());
                                    } else {
                                        areaNameList.add(areaBean2.getXzqhmc());
                                        areaIdsList.add(areaBean2.getXzqhdm());
                                    }

                                    // With num 3, the third pick made through this branch also
                                    // finishes the walk.
                                    if (num == 3) {
                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                        return;
                                    }
                                    getProvince(areaBean2.getXzqhdm(), (jieDaoBeans1) -> {
                                        if (jieDaoBeans1 != null && jieDaoBeans1.size() > 0) {
                                            // Tab 3 is reused or created. Tab 4 is blanked because
                                            // the fifth-level list from the old branch no longer
                                            // applies.
                                            if (tabLayout.getTabAt(3) != null) {
                                                tabLayout.getTabAt(3).setText("请选择");
                                            } else {
                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                            }
                                            tabLayout.getTabAt(3).select();
                                            if (tabLayout.getTabAt(4) != null) {
                                                tabLayout.getTabAt(4).setText("");
                                            }
                                            AreaPickerView1Dialog.this.jieDaoBeans = jieDaoBeans1;
                                            jieAdapter = new ProvinceAdapter(context, jieDaoBeans1);
                                            recyclerView.setAdapter(jieAdapter);
                                            jieAdapter.setOnItemClickListener((areaBean3, pos3) -> {
                                                tabLayout.getTabAt(3).setText(areaBean3.getXzqhmc());

                                                jieAdapter.setLast(pos3);
                                                if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                    areaNameList.set(3, areaBean3.getXzqhmc());
                                                    areaIdsList.set(3, areaBean3.getXzqhdm());
                                                } else {
                                                    areaNameList.add(areaBean3.getXzqhmc());
                                                    areaIdsList.add(areaBean3.getXzqhdm());
                                                }
                                                if (num == 4) {
                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                    dismiss();
                                                    return;
                                                }
                                                // Fifth-level request reached through the tab-1
                                                // branch. An empty result returns the four picks
                                                // made so far.
                                                getProvince(areaBean3.getXzqhdm(), (SheQuBeans1) -> {
                                                    if (SheQuBeans1 != null && SheQuBeans1.size() > 0) {
                                                        if (tabLayout.getTabAt(4) != null) {
                                                            tabLayout.getTabAt(4).setText("请选择");
                                                        } else {
                                                            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                                        }
                                                        tabLayout.getTabAt(4).select();
                                                        AreaPickerView1Dialog.this.sheQuBeans = SheQuBeans1;
                                                        sheAdapter = new ProvinceAdapter(context, SheQuBeans1);
                                                        recyclerView.setAdapter(sheAdapter);
                                                        sheAdapter.setOnItemClickListener((areaBean4, pos4) -> {
                                                            sheAdapter.setLast(pos4);
                                                            tabLayout.getTabAt(4).setText(areaBean4.getXzqhmc());
                                                            if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                                areaNameList.set(4, areaBean4.getXzqhmc());
                                                                areaIdsList.set(4, areaBean4.getXzqhdm());
                                                            } else {
                                                                areaNameList.add(areaBean4.getXzqhmc());
                                                                areaIdsList.add(areaBean4.getXzqhdm());
                                                            }
                                                            Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());

                                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                            dismiss();
                                                        });
                                                    } else {
                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                        dismiss();
                                                    }
                                                });
                                            });
                                        } else {
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                        }
                                    });
                                });
                            } else {
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                            }
                        });
                    });
                } else if (tab.getPosition() == 2) {
                    // An empty label means a new pick at tab 0 or 1 blanked this tab, so the list
                    // held for it belongs to the old branch and an empty list is shown instead.
                    // Otherwise the current adapter's list is reused.
                    if (TextUtils.isEmpty(tab.getText())) {
                        areaBeans = new ArrayList<>();
                    } else if (areaAdapter != null && areaAdapter.getList() != null) {
                        areaBeans = areaAdapter.getList();
                    }
                    // Even when areaBeans is null because no third level was ever loaded, a new
                    // adapter is still built and attached.
                    areaAdapter = new ProvinceAdapter(context, areaBeans);
                    recyclerView.setAdapter(areaAdapter);
                    // A pick here overwrites or appends slot 2 and then follows the same num
                    // checks and loaders as the first pass.
                    areaAdapter.setOnItemClickListener((areaBean2, pos2) -> {
                        tabLayout.getTabAt(2).setText(areaBean2.getXzqhmc());
                        areaAdapter.setLast(pos2);
                        if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                            areaNameList.set(2, areaBean2.getXzqhmc());
                            areaIdsList.set(2, areaBean2.getXzqhdm());
                        } else {
                            areaNameList.add(areaBean2.getXzqhmc());
                            areaIdsList.add(areaBean2.getXzqhdm());
                        }

                        // With num 3, a pick made by returning to tab 2 ends the walk immediately.
                        if (num == 3) {
                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                            dismiss();
                            return;
                        }
                        getProvince(areaBean2.getXzqhdm(), (jieDaoBeans1) -> {
                            if (jieDaoBeans1 != null && jieDaoBeans1.size() > 0) {
                                // Tab 3 is reused or created, and tab 4 is blanked.
                                if (tabLayout.getTabAt(3) != null) {
                                    tabLayout.getTabAt(3).setText("请选择");
                                } else {
                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                }
                                tabLayout.getTabAt(3).select();
                                if (tabLayout.getTabAt(4) != null) {
                                    tabLayout.getTabAt(4).setText("");
                                }
                                AreaPickerView1Dialog.this.jieDaoBeans = jieDaoBeans1;
                                jieAdapter = new ProvinceAdapter(context, jieDaoBeans1);
                                recyclerView.setAdapter(jieAdapter);
                                jieAdapter.setOnItemClickListener((areaBean3, pos3) -> {
                                    tabLayout.getTabAt(3).setText(areaBean3.getXzqhmc());

                                    jieAdapter.setLast(pos3);
                                    if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                        areaNameList.set(3, areaBean3.getXzqhmc());
                                        areaIdsList.set(3, areaBean3.getXzqhdm());
                                    } else {
                                        areaNameList.add(areaBean3.getXzqhmc());
                                        areaIdsList.add(areaBean3.getXzqhdm());
                                    }
                                    if (num == 4) {
                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                        return;
                                    }
                                    getProvince(areaBean3.getXzqhdm(), (SheQuBeans1) -> {
                                        if (SheQuBeans1 != null && SheQuBeans1.size() > 0) {
                                            if (tabLayout.getTabAt(4) != null) {
                                                tabLayout.getTabAt(4).setText("请选择");
                                            } else {
                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                            }
                                            tabLayout.getTabAt(4).select();
                                            AreaPickerView1Dialog.this.sheQuBeans = SheQuBeans1;
                                            sheAdapter = new ProvinceAdapter(context, SheQuBeans1);
                                            recyclerView.setAdapter(sheAdapter);
                                            sheAdapter.setOnItemClickListener((areaBean4, pos4) -> {
                                                sheAdapter.setLast(pos4);
                                                tabLayout.getTabAt(4).setText(areaBean4.getXzqhmc());
                                                if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                    areaNameList.set(4, areaBean4.getXzqhmc());
                                                    areaIdsList.set(4, areaBean4.getXzqhdm());
                                                } else {
                                                    areaNameList.add(areaBean4.getXzqhmc());
                                                    areaIdsList.add(areaBean4.getXzqhdm());
                                                }
                                                Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());

                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                dismiss();
                                            });
                                        } else {
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                        }
                                    });
                                });
                            } else {
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                            }
                        });
                    });
                } else if (tab.getPosition() == 3) {
                    // Uses the same empty-label test as tab 2: a blanked tab shows an empty list,
                    // and otherwise jieAdapter's list is reused.
                    if (TextUtils.isEmpty(tab.getText())) {
                        jieDaoBeans = new ArrayList<>();
                    } else if (jieAdapter != null && jieAdapter.getList() != null) {
                        jieDaoBeans = jieAdapter.getList();
                    }
                    // The rebuilt adapter receives new click handling for slot 3, followed by the
                    // num 4 check.
                    jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                    recyclerView.setAdapter(jieAdapter);
                    jieAdapter.setOnItemClickListener((areaBean3, pos3) -> {
                        tabLayout.getTabAt(3).setText(areaBean3.getXzqhmc());

                        jieAdapter.setLast(pos3);
                        if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                            areaNameList.set(3, areaBean3.getXzqhmc());
                            areaIdsList.set(3, areaBean3.getXzqhdm());
                        } else {
                            areaNameList.add(areaBean3.getXzqhmc());
                            areaIdsList.add(areaBean3.getXzqhdm());
                        }
                        // With num 4, a pick made by returning to tab 3 ends the walk.
                        if (num == 4) {
                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                            dismiss();
                            return;
                        }
                        // Fifth-level request from the tab-3 branch. An empty result returns the
                        // picks as they stand.
                        getProvince(areaBean3.getXzqhdm(), (SheQuBeans1) -> {
                            if (SheQuBeans1 != null && SheQuBeans1.size() > 0) {
                                if (tabLayout.getTabAt(4) != null) {
                                    tabLayout.getTabAt(4).setText("请选择");
                                } else {
                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));
                                }
                                tabLayout.getTabAt(4).select();
                                AreaPickerView1Dialog.this.sheQuBeans = SheQuBeans1;
                                sheAdapter = new ProvinceAdapter(context, SheQuBeans1);
                                recyclerView.setAdapter(sheAdapter);
                                sheAdapter.setOnItemClickListener((areaBean4, pos4) -> {
                                    sheAdapter.setLast(pos4);
                                    tabLayout.getTabAt(4).setText(areaBean4.getXzqhmc());
                                    if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                        areaNameList.set(4, areaBean4.getXzqhmc());
                                        areaIdsList.set(4, areaBean4.getXzqhdm());
                                    } else {
                                        areaNameList.add(areaBean4.getXzqhmc());
                                        areaIdsList.add(areaBean4.getXzqhdm());
                                    }
                                    Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());

                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                    dismiss();
                                });
                            } else {
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                            }
                        });
                    });
                } else if (tab.getPosition() == 4) {
                    // Same adapter-over-field preference as the other tabs, so the list shown is
                    // the one loaded for the current branch; a blanked tab shows an empty list.
                    if (TextUtils.isEmpty(tab.getText())) {
                        sheQuBeans = new ArrayList<>();
                    } else if (sheAdapter != null && sheAdapter.getList() != null) {
                        sheQuBeans = sheAdapter.getList();
                    }
                    sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                    recyclerView.setAdapter(sheAdapter);
                    // A pick at the last tab always finishes the walk, whatever num is, because no
                    // sixth level is requested.
                    sheAdapter.setOnItemClickListener((areaBean4, pos4) -> {
                        sheAdapter.setLast(pos4);
                        tabLayout.getTabAt(4).setText(areaBean4.getXzqhmc());
                        if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                            areaNameList.set(4, areaBean4.getXzqhmc());
                            areaIdsList.set(4, areaBean4.getXzqhdm());
                        } else {
                            areaNameList.add(areaBean4.getXzqhmc());
                            areaIdsList.add(areaBean4.getXzqhdm());
                        }
                        Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());

                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                        dismiss();
                    });
                }
            }

            // Nothing happens when a tab loses selection.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected runs no branch, so its list is not rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Receives one level's child list from getProvince. The success path hands over either the
     * server's list or a new empty list.
     */
    public interface OnResult {

        void onSuccess(List<AreaEntity> list);
    }

    // Loads the child areas of the given area code; an empty list is delivered when the server reports no data
    private void getProvince(String areaId, OnResult onResult) {
        // The random key is read from the shared cache on every request and appended to the URL
        // next to the encrypted query.
        String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
        // The area code travels only inside this encrypted query string, built from the text
        // xzqhdm= followed by the code and encrypted with loginKey.
        String query = SM2Utils.encrypt(loginKey, "xzqhdm=" + areaId);
        // The host comes from ApiHostUtils, so every level is fetched from the same endpoint and
        // only the encrypted code differs.
        String url = ApiHostUtils.getHostUrl() + "/organize/xzqh/getXzqhTree?query=" + query + "&randomKey=" + randomKey;

        // The request is a GET built from the full URL.
        RequestParams requestParams = new RequestParams(url);
        // Both headers are attached to each request.
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        // A loading dialog is created for each request and passed to XHttpUtils.get together with
        // the response callback.
        XHttpUtils.get(context, requestParams, DialogUtils.showLoadDialog(context, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String json) {

                // Parsed with a TypeToken so that Gson keeps the List<AreaEntity> element type
                // inside XResultData.
                XResultData<List<AreaEntity>> resultData = new Gson().fromJson(json, new TypeToken<XResultData<List<AreaEntity>>>() {
                }.getType());
                // Only status 0 with non-null data counts as a loaded level. Any other status
                // yields an empty list, which callers treat as having no deeper level, so the walk
                // ends with the picks already made. Example: status 1 on the third request makes
                // the callback receive the two picks made so far.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    onResult.onSuccess(resultData.getData());
                } else {
                    onResult.onSuccess(new ArrayList<>());
                }
            }

            // On failure onResult is not called, so the visible list, the tabs and both result
            // lists stay as they were.
            @Override
            public void onFailed(int code, String error) {

            }

            // Nothing is done here once the request completes.
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Delivers the picks. values and ids are the dialog's own areaNameList and areaIdsList
     * objects, in level order, with index i holding the tab-i pick.
     */
    public interface AreaPickerViewCallback {
        /**
         * Both lists have the same length, so values.get(i) and ids.get(i) always describe the
         * same area.
         */
        void callback(List<String> values, List<String> ids);
    }


}
