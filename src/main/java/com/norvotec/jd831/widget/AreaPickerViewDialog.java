/*
 * Shows a full-width dialog at the bottom of the screen that lets the user drill down through up
 * to five levels of administrative areas, one tab per level, with each level fetched from the
 * server. onCreate loads the children of the starting code through getProvince. Each item click
 * stores the chosen name and code at that level's index in two parallel lists, then requests the
 * children of the chosen code. The selection ends when a level comes back empty, when the depth
 * limit in num is reached, or when a fifth-level item is picked; each of these endings hands both
 * lists to the registered AreaPickerViewCallback and dismisses. Tapping an earlier tab reinstalls
 * that level's list, and a click there trims the deeper selections before fetching again.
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
 * State is kept per level: level 0 is the list of children of the starting code, and levels 1 to 4
 * are the successive children of each pick. Every level has its own adapter and its own retained
 * list, so a tab the user returns to can show its list again without a new request.
 */
public class AreaPickerViewDialog extends Dialog {

    /**
     * Used for every ProvinceAdapter, for the RecyclerView layout manager and as the context of
     * the HTTP request in getProvince.
     */
    private Context context;
    /**
     * Receives the final selection. No constructor sets it, so it has to be set through
     * setAreaPickerViewCallback before any click reaches a path that ends the selection, because
     * each of those paths calls it without a null check.
     */
    private AreaPickerViewCallback areaPickerViewCallback;
    /**
     * Holds one tab per level, added as levels load. A tab's position equals its level index, and
     * the tab-selected listener switches on that position to decide which list to show.
     */
    private TabLayout tabLayout;
    /**
     * ivBtn closes the dialog without a result. btSure stays hidden unless the sure text given to
     * the constructor is non-empty.
     */
    private TextView ivBtn, btSure;
    /**
     * One adapter per level, from level 0 to level 4. Each is rebuilt whenever its level is shown.
     * The tab listener sets deeper ones to null when a shallower pick makes them stale, and its
     * fallback then reads the matching list field instead.
     */
    private ProvinceAdapter provinceAdapter, cityAdapter, areaAdapter, jieAdapter, sheAdapter;
    /**
     * The last list shown for each level. The tab listener reads these when the level's adapter is
     * null. When an ancestor changes, the listener resets the stale ones to empty lists, so a
     * deeper tab opened later shows nothing instead of children of the old parent.
     */
    private List<AreaEntity> addressBeans, cityBeans, areaBeans, jieDaoBeans, sheQuBeans;
    /**
     * Index i of this list holds the name picked at level i, and the same index of areaIdsList
     * holds its code. Every write sets, appends or truncates both lists at the same index, so they
     * always have equal length, for example [province, city] beside [code1, code2].
     */
    private List<String> areaNameList = new ArrayList<>();
    private List<String> areaIdsList = new ArrayList<>();
    /**
     * Parent code for the first request. The children of this code become the level-0 list; the
     * code itself is never added to the result lists.
     */
    private String areaId;
    /**
     * Only checked for emptiness: any non-empty value shows the confirm button, whatever the text
     * is.
     */
    private String sure;
    /**
     * Depth limit. With 3 the selection ends right after a third-level pick, and with 4 right
     * after a fourth-level pick. Any other value, including the default 0, lets the chain run to
     * the fifth level or until a level comes back empty.
     */
    private int num = 0;

    /**
     * Leaves num at 0 and sure at null, so the picker can go the full five levels and the confirm
     * button stays hidden.
     */
    public AreaPickerViewDialog(Context context, String areaId) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.areaId = areaId;
    }

    /**
     * @param context
     * @param areaId  初始化地区节点
     * @param num     显示几级地区选择，3表示省市区，4表示到街道/乡镇，默认到社区
     */
    public AreaPickerViewDialog(Context context, String areaId, int num) {
        // Leaves sure null, so no confirm button is shown. Only the values 3 and 4 of num change
        // where the chain stops; any other value behaves like 0.
        super(context, R.style.dialogStyle);
        this.context = context;
        this.areaId = areaId;
        this.num = num;
    }

    /**
     * Leaves num at 0, so the full depth is allowed. The non-empty sure shows the confirm button,
     * which lets the user finish early with a partial selection.
     */
    public AreaPickerViewDialog(Context context, String areaId, String sure) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.areaId = areaId;
        this.sure = sure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Finds every view and registers the click handlers, then starts the first request; the
        // tab listener is added after the request is started.
        super.onCreate(savedInstanceState);
        // The layout must provide the tablayout, tv_btn, tv_btn_sure and recyclerview ids looked
        // up below, because their results are used without null checks.
        setContentView(com.norvotec.jd831.R.layout.dialog_area_pickerview);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM); //在底部显示
        WindowManager.LayoutParams params = window.getAttributes();  //获取对话框当前的参值
        // Full width combined with the bottom gravity above makes the dialog span the screen width
        // along its lower edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        tabLayout = findViewById(com.norvotec.jd831.R.id.tablayout);
        ivBtn = findViewById(com.norvotec.jd831.R.id.tv_btn);
        btSure = findViewById(com.norvotec.jd831.R.id.tv_btn_sure);
        // Cancel dismisses without calling the callback, so the caller receives nothing.
        ivBtn.setOnClickListener(view -> {
            dismiss();
        });
        btSure.setOnClickListener(view -> {
            // Confirm delivers whatever has been picked so far. For example, after only a province
            // and a city the receiver gets two-element lists. If nothing has been picked, it just
            // dismisses without a callback.
            if (areaNameList != null && areaNameList.size() > 0) {
                areaPickerViewCallback.callback(areaNameList, areaIdsList);

                Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());
            }
            dismiss();
        });
        // A single RecyclerView is shared by all levels. Each level swaps its own adapter in, so
        // only one level's list is visible at a time.
        RecyclerView provinceRecyclerView = findViewById(com.norvotec.jd831.R.id.recyclerview);
        provinceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (!TextUtils.isEmpty(sure)) {
            btSure.setVisibility(View.VISIBLE);
        }

        // 添加第一个tab
        tabLayout.addTab(tabLayout.newTab().setText("请选择"));

        // 获取数据，并设置监听
        getProvince(areaId, addressBeans -> {
            // Runs when the children of the starting code arrive. If the request fails, this never
            // runs, no adapter is set, and the list area stays blank.
            this.addressBeans = addressBeans;
            //展示省份的数据
            provinceAdapter = new ProvinceAdapter(context, this.addressBeans);
            provinceRecyclerView.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener((entity, position) -> {
                tabLayout.getTabAt(0).setText(entity.getXzqhmc());
                provinceAdapter.setLast(position);
                // Overwrites index 0 when it already holds a non-empty name, and appends
                // otherwise. On this first path the deeper entries are not cleared; that trimming
                // happens only in the tab-listener handlers.
                if (areaNameList != null && areaNameList.size() > 0 && !TextUtils.isEmpty(areaNameList.get(0))) {
                    areaNameList.set(0, entity.getXzqhmc());
                    areaIdsList.set(0, entity.getXzqhdm());
                } else {
                    areaNameList.add(entity.getXzqhmc());
                    areaIdsList.add(entity.getXzqhdm());
                }

                // Requests the children of the picked code; the answer becomes the level-1 list.
                getProvince(entity.getXzqhdm(), cityBeans -> {
                    // Drops a reply that is out of date. If the user clicks P1 and then P2 before
                    // P1's reply arrives, index 0 already holds P2's code, so P1's children are
                    // ignored and only P2's reply is shown.
                    if (!TextUtils.equals(entity.getXzqhdm(), areaIdsList.get(0))) {
                        return;
                    }
                    // An empty list means the picked area has no children, so the selection is
                    // complete: for example, [P] is delivered and the dialog closes. getProvince
                    // also returns an empty list when the server status is non-zero, so that case
                    // ends here as well.
                    if (cityBeans == null || cityBeans.size() <= 0) {
                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                        dismiss();
                        return;
                    }

                    // 添加第二个tab
                    if (tabLayout.getTabAt(1) != null) {
                        // The tab is reused when it already exists, so picking again at level 0
                        // does not add a second level-1 tab.
                        tabLayout.getTabAt(1).setText("请选择");
                    } else {
                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第二级选项
                    }
                    // 选中第二级
                    tabLayout.getTabAt(1).select();
                    this.cityBeans = cityBeans;
                    cityAdapter = new ProvinceAdapter(context, cityBeans);//市数据
                    provinceRecyclerView.setAdapter(cityAdapter);
                    cityAdapter.setOnItemClickListener((entity1, position1) -> {
                        tabLayout.getTabAt(1).setText(entity1.getXzqhmc());
                        cityAdapter.setLast(position1);
                        // Same rule as level 0, at index 1: overwrite a non-empty entry, or append
                        // when the list only reaches level 0, so [P] becomes [P, C].
                        if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                            areaNameList.set(1, entity1.getXzqhmc());
                            areaIdsList.set(1, entity1.getXzqhdm());
                        } else {
                            areaNameList.add(entity1.getXzqhmc());
                            areaIdsList.add(entity1.getXzqhdm());
                        }
                        // Requests the children of the picked city. Unlike the level-0 handler,
                        // this reply is not checked for being out of date.
                        getProvince(entity1.getXzqhdm(), areaBeans -> {
                            // The city has no children, so [P, C] is delivered and the dialog
                            // closes.
                            if (areaBeans == null || areaBeans.size() <= 0) {
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                Log.i("kkk", "onCreate3: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                dismiss();
                                return;
                            }

                            // 添加第三个tab
                            tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第三级选项
                            // 选中第三级
                            tabLayout.getTabAt(2).select();
                            // The lambda parameter shadows the field name, so this.areaBeans is
                            // the field and the bare name is the list just received.
                            this.areaBeans = areaBeans;
                            areaAdapter = new ProvinceAdapter(context, areaBeans);//区数据
                            provinceRecyclerView.setAdapter(areaAdapter);
                            areaAdapter.setOnItemClickListener((entity2, position2) -> {
                                tabLayout.getTabAt(2).setText(entity2.getXzqhmc());
                                areaAdapter.setLast(position2);
                                // Same rule at index 2: overwrite a non-empty entry, or append to
                                // a two-element list.
                                if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                    areaNameList.set(2, entity2.getXzqhmc());
                                    areaIdsList.set(2, entity2.getXzqhdm());
                                } else {
                                    areaNameList.add(entity2.getXzqhmc());
                                    areaIdsList.add(entity2.getXzqhdm());
                                }
                                // With num set to 3, picking a district ends the selection: [P, C,
                                // D] is delivered and no fourth-level request is made.
                                if (num == 3) {
                                    Log.i("kkk", "onCreate3: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                    dismiss();
                                    return;
                                }

                                // With any num other than 3, the children of the district are
                                // requested; an empty reply delivers [P, C, D].
                                getProvince(entity2.getXzqhdm(), jieDaoBeans -> {
                                    if (jieDaoBeans == null || jieDaoBeans.size() <= 0) {
                                        Log.i("kkk", "onCreate3: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                        return;
                                    }

                                    // 添加第四个tab
                                    tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第四级选项
                                    // 选中第四级
                                    tabLayout.getTabAt(3).select();
                                    this.jieDaoBeans = jieDaoBeans;
                                    jieAdapter = new ProvinceAdapter(context, jieDaoBeans);//街道数据
                                    provinceRecyclerView.setAdapter(jieAdapter);
                                    jieAdapter.setOnItemClickListener((entity3, position3) -> {
                                        tabLayout.getTabAt(3).setText(entity3.getXzqhmc());
                                        jieAdapter.setLast(position3);
                                        if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                            areaNameList.set(3, entity3.getXzqhmc());
                                            areaIdsList.set(3, entity3.getXzqhdm());
                                        } else {
                                            areaNameList.add(entity3.getXzqhmc());
                                            areaIdsList.add(entity3.getXzqhdm());
                                        }
                                        // With num set to 4, the fourth pick ends the selection
                                        // with four entries and no fifth-level request.
                                        if (num == 4) {
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);

                                            Log.i("kkk", "onCreate4: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                            dismiss();
                                            return;
                                        }

                                        // Requests the fifth level. An empty reply delivers the
                                        // four picks made so far.
                                        getProvince(entity3.getXzqhdm(), sheQuBeans -> {
                                            if (sheQuBeans == null || sheQuBeans.size() <= 0) {
                                                Log.i("kkk", "onCreate4: " + areaNameList.toString() + "--" + areaIdsList.toString());
                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                dismiss();
                                                return;
                                            }

                                            // 添加第五个tab
                                            tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第五级选项
                                            // 选中第五级
                                            tabLayout.getTabAt(4).select();
                                            this.sheQuBeans = sheQuBeans;
                                            sheAdapter = new ProvinceAdapter(context, sheQuBeans);//社区数据
                                            provinceRecyclerView.setAdapter(sheAdapter);
                                            sheAdapter.setOnItemClickListener((entity4, position4) -> {
                                                // Fifth-level clicks always end the selection,
                                                // whatever num is, because there is no deeper level
                                                // to fetch.
                                                sheAdapter.setLast(position4);
                                                tabLayout.getTabAt(4).setText(entity4.getXzqhmc());
                                                if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                    areaNameList.set(4, entity4.getXzqhmc());
                                                    areaIdsList.set(4, entity4.getXzqhdm());
                                                } else {
                                                    areaNameList.add(entity4.getXzqhmc());
                                                    areaIdsList.add(entity4.getXzqhdm());
                                                }
                                                Log.i("kkk", "onCreate5: " + areaNameList.toString() + "--" + areaIdsList.toString());

                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                dismiss();
                                            });
                                        });
                                    });
                                });
                            });
                        });
                    });
                });
            });
        });

        // tabLayout的tab选中监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The tab position is the level index. Each branch reinstalls that level's list and
            // wires a click handler that, unlike the handlers set on the first pass, clears every
            // deeper pick before fetching the next level again.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // 0级的数据
                    if (provinceAdapter != null && provinceAdapter.getList() != null) {
                        // Prefers the list held by the current adapter, and falls back to the
                        // field when no adapter exists yet.
                        addressBeans = provinceAdapter.getList();
                    }
                    provinceAdapter = new ProvinceAdapter(context, addressBeans);
                    provinceRecyclerView.setAdapter(provinceAdapter);
                    provinceAdapter.setOnItemClickListener(((entity, position) -> {
                        tabLayout.getTabAt(0).setText(entity.getXzqhmc());
                        provinceAdapter.setLast(position);
                        if (areaNameList != null && areaNameList.size() > 0 && !TextUtils.isEmpty(areaNameList.get(0))) {
                            areaNameList.set(0, entity.getXzqhmc());
                            areaIdsList.set(0, entity.getXzqhdm());
                            // Truncates after index 0, so a changed province drops the stale city
                            // and deeper picks: [P1, C1, D1] with P2 picked becomes [P2].
                            areaNameList.subList(1, areaNameList.size()).clear();
                            areaIdsList.subList(1, areaIdsList.size()).clear();
                        } else {
                            areaNameList.add(entity.getXzqhmc());
                            areaIdsList.add(entity.getXzqhdm());
                        }
                        // Requests the children of the new province; unlike the first pass, the
                        // reply is not checked for being out of date.
                        getProvince(entity.getXzqhdm(), cityBeans -> {
                            if (cityBeans == null || cityBeans.size() <= 0) {
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                                return;
                            }

                            // 第二个tab
                            if (tabLayout.getTabAt(1) != null) {
                                tabLayout.getTabAt(1).setText("请选择");
                            } else {
                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第二级选项
                            }
                            // 选中第二级
                            tabLayout.getTabAt(1).select();
                            // Deeper tabs are blanked but kept. Opening one later reaches the tab
                            // listener, which falls back to the emptied lists set just below.
                            if (tabLayout.getTabAt(2) != null) {
                                tabLayout.getTabAt(2).setText("");
                            }
                            if (tabLayout.getTabAt(3) != null) {
                                tabLayout.getTabAt(3).setText("");
                            }
                            if (tabLayout.getTabAt(4) != null) {
                                tabLayout.getTabAt(4).setText("");
                            }
                            // Nulls the deeper adapters so the listener's fallback reads the
                            // fields, and empties those fields so they cannot show children of the
                            // previously chosen city.
                            areaAdapter = null;
                            jieAdapter = null;
                            sheAdapter = null;
                            AreaPickerViewDialog.this.areaBeans = new ArrayList<>();
                            AreaPickerViewDialog.this.jieDaoBeans = new ArrayList<>();
                            AreaPickerViewDialog.this.sheQuBeans = new ArrayList<>();

                            // Inside the anonymous listener class a bare this means the listener,
                            // so the qualified form is needed to reach the dialog's field, which
                            // the lambda parameter also shadows.
                            AreaPickerViewDialog.this.cityBeans = cityBeans;
                            cityAdapter = new ProvinceAdapter(context, cityBeans);//市数据
                            provinceRecyclerView.setAdapter(cityAdapter);
                            cityAdapter.setOnItemClickListener((entity1, position1) -> {
                                tabLayout.getTabAt(1).setText(entity1.getXzqhmc());
                                cityAdapter.setLast(position1);
                                if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                                    areaNameList.set(1, entity1.getXzqhmc());
                                    areaIdsList.set(1, entity1.getXzqhdm());
                                } else {
                                    areaNameList.add(entity1.getXzqhmc());
                                    areaIdsList.add(entity1.getXzqhdm());
                                }
                                getProvince(entity1.getXzqhdm(), areaBeans -> {
                                    if (areaBeans == null || areaBeans.size() <= 0) {
                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                        return;
                                    }

                                    // 第三个tab
                                    if (tabLayout.getTabAt(2) != null) {
                                        tabLayout.getTabAt(2).setText("请选择");
                                    } else {
                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第三级选项
                                    }
                                    // 选中第三级
                                    tabLayout.getTabAt(2).select();
                                    // A new district list makes any fourth- and fifth-level titles
                                    // stale, so they are blanked while the tabs themselves remain.
                                    if (tabLayout.getTabAt(3) != null) {
                                        tabLayout.getTabAt(3).setText("");
                                    }
                                    if (tabLayout.getTabAt(4) != null) {
                                        tabLayout.getTabAt(4).setText("");
                                    }
                                    AreaPickerViewDialog.this.areaBeans = areaBeans;
                                    areaAdapter = new ProvinceAdapter(context, areaBeans);//区数据
                                    provinceRecyclerView.setAdapter(areaAdapter);
                                    areaAdapter.setOnItemClickListener((entity2, position2) -> {
                                        tabLayout.getTabAt(2).setText(entity2.getXzqhmc());
                                        areaAdapter.setLast(position2);
                                        if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                            areaNameList.set(2, entity2.getXzqhmc());
                                            areaIdsList.set(2, entity2.getXzqhdm());
                                        } else {
                                            areaNameList.add(entity2.getXzqhmc());
                                            areaIdsList.add(entity2.getXzqhdm());
                                        }

                                        // With num set to 3 the selection ends here, the same as
                                        // on the first pass.
                                        if (num == 3) {
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                            return;
                                        }

                                        getProvince(entity2.getXzqhdm(), jieDaoBeans -> {
                                            if (jieDaoBeans == null || jieDaoBeans.size() <= 0) {
                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                dismiss();
                                                return;
                                            }

                                            // 第四个tab
                                            if (tabLayout.getTabAt(3) != null) {
                                                tabLayout.getTabAt(3).setText("请选择");
                                            } else {
                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第四级选项
                                            }
                                            // 选中第四级
                                            tabLayout.getTabAt(3).select();
                                            AreaPickerViewDialog.this.jieDaoBeans = jieDaoBeans;
                                            jieAdapter = new ProvinceAdapter(context, jieDaoBeans);//街道数据
                                            provinceRecyclerView.setAdapter(jieAdapter);
                                            jieAdapter.setOnItemClickListener((entity3, position3) -> {
                                                tabLayout.getTabAt(3).setText(entity3.getXzqhmc());
                                                jieAdapter.setLast(position3);
                                                if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                                    areaNameList.set(3, entity3.getXzqhmc());
                                                    areaIdsList.set(3, entity3.getXzqhdm());
                                                } else {
                                                    areaNameList.add(entity3.getXzqhmc());
                                                    areaIdsList.add(entity3.getXzqhdm());
                                                }
                                                if (num == 4) {
                                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                    dismiss();
                                                    return;
                                                }

                                                // Reaches the fifth level from a fresh province
                                                // pick; an empty reply delivers the four entries
                                                // picked so far.
                                                getProvince(entity3.getXzqhdm(), sheQuBeans -> {
                                                    if (sheQuBeans == null || sheQuBeans.size() <= 0) {
                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                        dismiss();
                                                        return;
                                                    }

                                                    // 第五个tab
                                                    if (tabLayout.getTabAt(4) != null) {
                                                        tabLayout.getTabAt(4).setText("请选择");
                                                    } else {
                                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第五级选项
                                                    }
                                                    // 选中第五级
                                                    tabLayout.getTabAt(4).select();
                                                    AreaPickerViewDialog.this.sheQuBeans = sheQuBeans;
                                                    sheAdapter = new ProvinceAdapter(context, sheQuBeans);//社区数据
                                                    provinceRecyclerView.setAdapter(sheAdapter);
                                                    sheAdapter.setOnItemClickListener((entity4, position4) -> {
                                                        sheAdapter.setLast(position4);
                                                        tabLayout.getTabAt(4).setText(entity4.getXzqhmc());
                                                        if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                            areaNameList.set(4, entity4.getXzqhmc());
                                                            areaIdsList.set(4, entity4.getXzqhdm());
                                                        } else {
                                                            areaNameList.add(entity4.getXzqhmc());
                                                            areaIdsList.add(entity4.getXzqhdm());
                                                        }
                                                        Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());

                                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                        dismiss();
                                                    });
                                                });
                                            });
                                        });
                                    });
                                });
                            });
                        });
                    }));
                } else if (tab.getPosition() == 1) {
                    // Reopening the city tab shows the list for the currently chosen province,
                    // taken from the adapter, or from the field when the adapter was nulled.
                    if (cityAdapter != null && cityAdapter.getList() != null) {
                        cityBeans = cityAdapter.getList();
                    }
                    cityAdapter = new ProvinceAdapter(context, cityBeans);
                    provinceRecyclerView.setAdapter(cityAdapter);
                    cityAdapter.setOnItemClickListener(((entity, position) -> {
                        tabLayout.getTabAt(1).setText(entity.getXzqhmc());
                        cityAdapter.setLast(position);
                        if (areaNameList != null && areaNameList.size() > 1 && !TextUtils.isEmpty(areaNameList.get(1))) {
                            areaNameList.set(1, entity.getXzqhmc());
                            areaIdsList.set(1, entity.getXzqhdm());
                            // Keeps the province and new city and drops the rest: [P, C1, D1, S1]
                            // with C2 picked becomes [P, C2].
                            areaNameList.subList(2, areaNameList.size()).clear();
                            areaIdsList.subList(2, areaIdsList.size()).clear();
                        } else {
                            areaNameList.add(entity.getXzqhmc());
                            areaIdsList.add(entity.getXzqhdm());
                        }
                        getProvince(entity.getXzqhdm(), areaBeans -> {
                            if (areaBeans == null || areaBeans.size() <= 0) {
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                                return;
                            }

                            // 第三个tab
                            if (tabLayout.getTabAt(2) != null) {
                                tabLayout.getTabAt(2).setText("请选择");
                            } else {
                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第三级选项
                            }
                            // 选中第三级
                            tabLayout.getTabAt(2).select();
                            if (tabLayout.getTabAt(3) != null) {
                                tabLayout.getTabAt(3).setText("");
                            }
                            if (tabLayout.getTabAt(4) != null) {
                                tabLayout.getTabAt(4).setText("");
                            }
                            // The district adapter is replaced below rather than nulled. Only the
                            // fourth- and fifth-level state is cleared, because those belong to
                            // the old city.
                            jieAdapter = null;
                            sheAdapter = null;
                            AreaPickerViewDialog.this.jieDaoBeans = new ArrayList<>();
                            AreaPickerViewDialog.this.sheQuBeans = new ArrayList<>();
                            AreaPickerViewDialog.this.areaBeans = areaBeans;
                            areaAdapter = new ProvinceAdapter(context, areaBeans);//区数据
                            provinceRecyclerView.setAdapter(areaAdapter);
                            areaAdapter.setOnItemClickListener((entity2, position2) -> {
                                tabLayout.getTabAt(2).setText(entity2.getXzqhmc());
                                areaAdapter.setLast(position2);
                                if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                                    areaNameList.set(2, entity2.getXzqhmc());
                                    areaIdsList.set(2, entity2.getXzqhdm());
                                } else {
                                    areaNameList.add(entity2.getXzqhmc());
                                    areaIdsList.add(entity2.getXzqhdm());
                                }

                                // With num set to 3, a district picked after reopening the city
                                // tab still ends the selection at three entries.
                                if (num == 3) {
                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                    dismiss();
                                    return;
                                }

                                getProvince(entity2.getXzqhdm(), jieDaoBeans -> {
                                    if (jieDaoBeans == null || jieDaoBeans.size() <= 0) {
                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                        return;
                                    }

                                    // 第四个tab
                                    if (tabLayout.getTabAt(3) != null) {
                                        tabLayout.getTabAt(3).setText("请选择");
                                    } else {
                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第四级选项
                                    }
                                    // 选中第四级
                                    tabLayout.getTabAt(3).select();
                                    // Only the fifth-level title needs blanking here, because the
                                    // fourth-level tab was just given fresh data.
                                    if (tabLayout.getTabAt(4) != null) {
                                        tabLayout.getTabAt(4).setText("");
                                    }

                                    AreaPickerViewDialog.this.jieDaoBeans = jieDaoBeans;
                                    jieAdapter = new ProvinceAdapter(context, jieDaoBeans);//街道数据
                                    provinceRecyclerView.setAdapter(jieAdapter);
                                    jieAdapter.setOnItemClickListener((entity3, position3) -> {
                                        tabLayout.getTabAt(3).setText(entity3.getXzqhmc());
                                        jieAdapter.setLast(position3);
                                        if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                            areaNameList.set(3, entity3.getXzqhmc());
                                            areaIdsList.set(3, entity3.getXzqhdm());
                                        } else {
                                            areaNameList.add(entity3.getXzqhmc());
                                            areaIdsList.add(entity3.getXzqhdm());
                                        }

                                        if (num == 4) {
                                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                            dismiss();
                                            return;
                                        }

                                        getProvince(entity3.getXzqhdm(), sheQuBeans -> {
                                            if (sheQuBeans == null || sheQuBeans.size() <= 0) {
                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                dismiss();
                                                return;
                                            }

                                            // 第五个tab
                                            if (tabLayout.getTabAt(4) != null) {
                                                tabLayout.getTabAt(4).setText("请选择");
                                            } else {
                                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第五级选项
                                            }
                                            // 选中第五级
                                            tabLayout.getTabAt(4).select();
                                            AreaPickerViewDialog.this.sheQuBeans = sheQuBeans;
                                            sheAdapter = new ProvinceAdapter(context, sheQuBeans);//社区数据
                                            provinceRecyclerView.setAdapter(sheAdapter);
                                            sheAdapter.setOnItemClickListener((entity4, position4) -> {
                                                sheAdapter.setLast(position4);
                                                tabLayout.getTabAt(4).setText(entity4.getXzqhmc());
                                                if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                                    areaNameList.set(4, entity4.getXzqhmc());
                                                    areaIdsList.set(4, entity4.getXzqhdm());
                                                } else {
                                                    areaNameList.add(entity4.getXzqhmc());
                                                    areaIdsList.add(entity4.getXzqhdm());
                                                }
                                                Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());

                                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                                dismiss();
                                            });
                                        });
                                    });
                                });
                            });
                        });
                    }));
                } else if (tab.getPosition() == 2) {
                    // Reopening the district tab restores the district list for the current city.
                    if (areaAdapter != null && areaAdapter.getList() != null) {
                        areaBeans = areaAdapter.getList();
                    }
                    areaAdapter = new ProvinceAdapter(context, areaBeans);
                    provinceRecyclerView.setAdapter(areaAdapter);
                    areaAdapter.setOnItemClickListener(((entity, position) -> {
                        tabLayout.getTabAt(2).setText(entity.getXzqhmc());
                        areaAdapter.setLast(position);
                        if (areaNameList != null && areaNameList.size() > 2 && !TextUtils.isEmpty(areaNameList.get(2))) {
                            areaNameList.set(2, entity.getXzqhmc());
                            areaIdsList.set(2, entity.getXzqhdm());
                            // Drops street- and community-level picks that belonged to the old
                            // district: [P, C, D1, S1, X1] with D2 picked becomes [P, C, D2].
                            areaNameList.subList(3, areaNameList.size()).clear();
                            areaIdsList.subList(3, areaIdsList.size()).clear();
                        } else {
                            areaNameList.add(entity.getXzqhmc());
                            areaIdsList.add(entity.getXzqhdm());
                        }

                        // With num set to 3 a district change delivers immediately, so the trimmed
                        // list has exactly three entries.
                        if (num == 3) {
                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                            dismiss();
                            return;
                        }

                        getProvince(entity.getXzqhdm(), jieDaoBeans -> {
                            if (jieDaoBeans == null || jieDaoBeans.size() <= 0) {
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                                return;
                            }

                            // 第四个tab
                            if (tabLayout.getTabAt(3) != null) {
                                tabLayout.getTabAt(3).setText("请选择");
                            } else {
                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第四级选项
                            }
                            // 选中第四级
                            tabLayout.getTabAt(3).select();
                            if (tabLayout.getTabAt(4) != null) {
                                tabLayout.getTabAt(4).setText("");
                            }
                            // Only the fifth level depends on the district just replaced, so only
                            // its adapter and list are cleared.
                            sheAdapter = null;
                            AreaPickerViewDialog.this.sheQuBeans = new ArrayList<>();

                            AreaPickerViewDialog.this.jieDaoBeans = jieDaoBeans;
                            jieAdapter = new ProvinceAdapter(context, jieDaoBeans);//街道数据
                            provinceRecyclerView.setAdapter(jieAdapter);
                            jieAdapter.setOnItemClickListener((entity3, position3) -> {
                                tabLayout.getTabAt(3).setText(entity3.getXzqhmc());
                                jieAdapter.setLast(position3);
                                if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                                    areaNameList.set(3, entity3.getXzqhmc());
                                    areaIdsList.set(3, entity3.getXzqhdm());
                                } else {
                                    areaNameList.add(entity3.getXzqhmc());
                                    areaIdsList.add(entity3.getXzqhdm());
                                }
                                if (num == 4) {
                                    areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                    dismiss();
                                    return;
                                }

                                // Fetches community-level children of the new fourth-level pick;
                                // an empty reply ends with four entries.
                                getProvince(entity3.getXzqhdm(), sheQuBeans -> {
                                    if (sheQuBeans == null || sheQuBeans.size() <= 0) {
                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                        return;
                                    }

                                    // 第五个tab
                                    if (tabLayout.getTabAt(4) != null) {
                                        tabLayout.getTabAt(4).setText("请选择");
                                    } else {
                                        tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第五级选项
                                    }
                                    // 选中第五级
                                    tabLayout.getTabAt(4).select();
                                    AreaPickerViewDialog.this.sheQuBeans = sheQuBeans;
                                    sheAdapter = new ProvinceAdapter(context, sheQuBeans);//社区数据
                                    provinceRecyclerView.setAdapter(sheAdapter);
                                    sheAdapter.setOnItemClickListener((entity4, position4) -> {
                                        sheAdapter.setLast(position4);
                                        tabLayout.getTabAt(4).setText(entity4.getXzqhmc());
                                        if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                            areaNameList.set(4, entity4.getXzqhmc());
                                            areaIdsList.set(4, entity4.getXzqhdm());
                                        } else {
                                            areaNameList.add(entity4.getXzqhmc());
                                            areaIdsList.add(entity4.getXzqhdm());
                                        }
                                        Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());

                                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                        dismiss();
                                    });
                                });
                            });
                        });
                    }));
                } else if (tab.getPosition() == 3) {
                    // Reopening the fourth-level tab restores its list.
                    if (jieAdapter != null && jieAdapter.getList() != null) {
                        jieDaoBeans = jieAdapter.getList();
                    }
                    jieAdapter = new ProvinceAdapter(context, jieDaoBeans);
                    provinceRecyclerView.setAdapter(jieAdapter);
                    jieAdapter.setOnItemClickListener(((entity, position) -> {
                        tabLayout.getTabAt(3).setText(entity.getXzqhmc());
                        jieAdapter.setLast(position);
                        if (areaNameList != null && areaNameList.size() > 3 && !TextUtils.isEmpty(areaNameList.get(3))) {
                            areaNameList.set(3, entity.getXzqhmc());
                            areaIdsList.set(3, entity.getXzqhdm());
                            // Keeps indexes 0 to 3 and drops a stale fifth pick: [P, C, D, S1, X1]
                            // with S2 picked becomes [P, C, D, S2].
                            areaNameList.subList(4, areaNameList.size()).clear();
                            areaIdsList.subList(4, areaIdsList.size()).clear();
                        } else {
                            areaNameList.add(entity.getXzqhmc());
                            areaIdsList.add(entity.getXzqhdm());
                        }
                        // With num set to 4 the changed fourth-level pick is delivered right away.
                        if (num == 4) {
                            areaPickerViewCallback.callback(areaNameList, areaIdsList);
                            dismiss();
                            return;
                        }

                        // Otherwise the fifth level is fetched again for the new fourth-level
                        // code.
                        getProvince(entity.getXzqhdm(), sheQuBeans -> {
                            if (sheQuBeans == null || sheQuBeans.size() <= 0) {
                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                                return;
                            }

                            // 第五个tab
                            if (tabLayout.getTabAt(4) != null) {
                                tabLayout.getTabAt(4).setText("请选择");
                            } else {
                                tabLayout.addTab(tabLayout.newTab().setText("请选择"));// 第五级选项
                            }
                            // 选中第五级
                            tabLayout.getTabAt(4).select();
                            AreaPickerViewDialog.this.sheQuBeans = sheQuBeans;
                            sheAdapter = new ProvinceAdapter(context, sheQuBeans);//社区数据
                            provinceRecyclerView.setAdapter(sheAdapter);
                            sheAdapter.setOnItemClickListener((entity4, position4) -> {
                                sheAdapter.setLast(position4);
                                tabLayout.getTabAt(4).setText(entity4.getXzqhmc());
                                if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                                    areaNameList.set(4, entity4.getXzqhmc());
                                    areaIdsList.set(4, entity4.getXzqhdm());
                                } else {
                                    areaNameList.add(entity4.getXzqhmc());
                                    areaIdsList.add(entity4.getXzqhdm());
                                }
                                Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());

                                areaPickerViewCallback.callback(areaNameList, areaIdsList);
                                dismiss();
                            });
                        });
                    }));
                } else if (tab.getPosition() == 4) {
                    // Reopening the fifth tab restores its list; a pick there always ends the
                    // selection.
                    if (sheAdapter != null && sheAdapter.getList() != null) {
                        sheQuBeans = sheAdapter.getList();
                    }
                    sheAdapter = new ProvinceAdapter(context, sheQuBeans);
                    provinceRecyclerView.setAdapter(sheAdapter);
                    sheAdapter.setOnItemClickListener(((entity, position) -> {
                        sheAdapter.setLast(position);
                        tabLayout.getTabAt(4).setText(entity.getXzqhmc());
                        // Nothing lies deeper than index 4, so this branch only overwrites or
                        // appends and never truncates.
                        if (areaNameList != null && areaNameList.size() > 4 && !TextUtils.isEmpty(areaNameList.get(4))) {
                            areaNameList.set(4, entity.getXzqhmc());
                            areaIdsList.set(4, entity.getXzqhdm());
                        } else {
                            areaNameList.add(entity.getXzqhmc());
                            areaIdsList.add(entity.getXzqhdm());
                        }
                        Log.i("kkk", "onCreate11: " + areaNameList.toString() + "--" + areaIdsList.toString());

                        areaPickerViewCallback.callback(areaNameList, areaIdsList);
                        dismiss();
                    }));
                }
            }

            // Leaving a tab needs no cleanup; the next selected tab reinstalls its own adapter.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the already selected tab does nothing, so it neither reloads nor resets that
            // level.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Must be called before the user can reach a path that ends the selection, because those paths
     * call the stored callback directly.
     */
    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * nameList and id are the dialog's own field lists passed as they are, not copies. They have
     * equal length, and index i holds the level-i pick.
     */
    public interface AreaPickerViewCallback {
        void callback(List<String> nameList, List<String> id);
    }

    /**
     * 请求地址
     *
     * @param areaCode
     */
    private void getProvince(String areaCode, OnResult onResult) {
        // The request URL depends on which stored credential exists; the parent code travels only
        // inside the encrypted query.
        String url = "";
        // Read every time, but only the branch without params_token appends it to the URL.
        String keyQuery = XShareCacheUtils.getInstance().getString("randomKey");
        // If a params_token is stored, it encrypts the query and no randomKey is sent. Otherwise
        // login_key encrypts it and randomKey is appended as an extra parameter.
        if (!TextUtils.isEmpty(XShareCacheUtils.getInstance().getString("params_token"))) {
            // The text encrypted is the parameter xzqhdm joined with the parent code, and the
            // SM2Utils output is placed after query= unchanged.
            String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xzqhdm=" + areaCode);
            url = ApiHostUtils.getHostUrl() + "/organize/xzqh/getXzqhTree?query=" + query;
        } else {
            String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("login_key"), "xzqhdm=" + areaCode);
            url = ApiHostUtils.getHostUrl() + "/organize/xzqh/getXzqhTree?query=" + query + "&randomKey=" + keyQuery;
        }
        RequestParams params = new RequestParams(url);
        // Sends both content-type headers with the GET request; the body stays empty because all
        // data travels in the URL.
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // A TypeToken keeps the generic type XResultData of List of AreaEntity at runtime,
                // so Gson builds AreaEntity objects rather than plain maps.
                XResultData<List<AreaEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<AreaEntity>>>() {
                }.getType());
                // Status 0 with data passes the list on. Null data or any other status passes an
                // empty list, which each level handler treats as having no children, so the
                // current picks are delivered and the dialog closes.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        onResult.onSuccess(resultData.getData());
                    } else {
                        onResult.onSuccess(new ArrayList<>());
                    }
                } else {
                    onResult.onSuccess(new ArrayList<>());
                }
            }

            // On failure onResult is never called, so the level that made the request neither
            // moves on nor finishes, and the dialog stays open showing the previous list.
            @Override
            public void onFailed(int errorcode, String errormsg) {

            }

            // Nothing runs after success or failure, so no loading state is kept for the request.
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Implemented by the lambdas in onCreate; on the success path it always receives a non-null
     * list, which may be empty.
     */
    public interface OnResult {
        void onSuccess(List<AreaEntity> addressBeanList);
    }

}
