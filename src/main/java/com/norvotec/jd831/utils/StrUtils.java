/*
 * Static helpers that screens call to turn raw server values into display text, option lists and
 * view states. The class holds no state of its own. The only outside state it reads is the app
 * manifest's meta-data and the cached "lat"/"lon" strings from XShareCacheUtils. Arithmetic goes
 * through BigDecimal on numeric strings, with empty input counted as zero. Code-to-label lookups
 * mostly answer "" for empty or unknown codes, and each pick-list method builds a new ArrayList of
 * CodeNameEntity or String on every call. Several methods write straight into the passed views,
 * setting text, icons, colours and visibility.
 */
package com.norvotec.jd831.utils;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.BaseApp;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.AreaEntity;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.PlaceUserEntity;
import com.norvotec.jd831.bean.ZiDianEntity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class StrUtils {

    /**
     * Reads a string from this app's manifest meta-data via the package manager. It returns null
     * when the package lookup throws NameNotFoundException, after printing the stack trace, or
     * when the key has no string value.
     */
    public static String getMetaDataString(String key) {
        String result = null;
        try {
            ApplicationInfo ai = BaseApp.instance().getPackageManager().getApplicationInfo(BaseApp.instance().getPackageName(),
                    PackageManager.GET_META_DATA);
            result = ai.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getAllPageCount(int listSize){
        // Ceiling division by a fixed page size of 20. For example, 0 gives 0, 1 to 20 give 1, and
        // 41 gives (41 + 19) / 20 = 3.
        return (listSize + 20 -1) / 20;
    }

    /**
     * Exact decimal difference of two numeric strings, with null or empty input taken as "0". The
     * result keeps BigDecimal scale, so "1.20" minus "0.2" gives "1.00". Non-numeric text throws
     * NumberFormatException.
     */
    public static String subtract(String minuend,String subtrahend){
        minuend = TextUtils.isEmpty(minuend) ? "0" : minuend;
        subtrahend = TextUtils.isEmpty(subtrahend) ? "0" : subtrahend;
        return new BigDecimal(minuend).subtract(new BigDecimal(subtrahend)).toString();
    }

    /**
     * Returns dev unless it is null or empty; otherwise it returns title, which may itself be
     * null. listToZiDianText relies on this to prefer one field and fall back to another.
     */
    public static String getDev(String dev,String title){
        if(!TextUtils.isEmpty(dev)){
            return dev;
        }else{
            return title;
        }
    }

    /**
     * Returns the text before the first space, so "ab cd" gives "ab". When split yields no
     * elements or an empty first element, as for " " or " ab", the input comes back whole.
     */
    public static String getSplitDev(String dev){
        if(TextUtils.isEmpty(dev)){
            return "";
        }else{
            String[] split = dev.split(" ");
            if(split.length>0&&!TextUtils.isEmpty(split[0])){
                return split[0];
            }else{
                return dev;
            }
        }
    }



    public static String getUnit(String title,String unit){
        // The unit is not appended to the fixed "从未登录" placeholder, so that text shows as is. A
        // null title is returned as null.
        if(!TextUtils.isEmpty(title)&&!title.equals("从未登录")){
            return title+unit;
        }else{
            return title;
        }
    }


    public static int calculateDaysInMonth(int month) {
        // Year 0 takes the unknown-year branch, so February yields 29 here.
        return calculateDaysInMonth(0, month);
    }

    /**
     * Matches the month by its string form against the 31- and 30-day lists. Any other value,
     * including 2 but also 0 or 13, falls to the February branch. There, a non-positive year
     * allows 29 days; otherwise the Gregorian rule gives 400 → 29, 100 → 28 and 8 → 29.
     */
    public static int calculateDaysInMonth(int year, int month) {
        String[] month31Arr = {"1", "3", "5", "7", "8", "10", "12"};
        String[] month30Arr = {"4", "6", "9", "11"};
        List<String> month31 = Arrays.asList(month31Arr);
        List<String> month30 = Arrays.asList(month30Arr);

        if (month31.contains(String.valueOf(month))) {
            return 31;
        } else if (month30.contains(String.valueOf(month))) {
            return 30;
        } else {
            if (year <= 0) {
                return 29;
            } else if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400) == 0) {
                return 29;
            } else {
                return 28;
            }
        }
    }

    public static String fillZero(int time) {
        // Pads only values below 10, so 5 gives "05" and 12 gives "12".
        return (time < 10 ? "0" : "") + time;
    }

    public static void getPhotoVideoText(TextView textView, TextView textView2) {
        // Fills only the photo and video tips; the file and tipVideo slots are passed as null and
        // skipped.
        StrUtils.getPhotoVideoText2(textView,textView2,null,null);
    }

    public static void getPhotoVideoText2(TextView photo, TextView video, TextView file) {
        // Fills photo, video and file tips but no tipVideo.
        StrUtils.getPhotoVideoText2(photo,video,file,null);
    }

    /**
     * Sets only photo and file tips; there is no video tip in this overload.
     */
    public static void getPhotoVideoText2(TextView photo, TextView file) {
        if (photo != null) {
            photo.setText(Html.fromHtml("上传或拍摄的图片尺寸请确保800*800px以上，文件大小在<font color='#ff0000'>5MB</font>以内，支持png、jpeg格式"));
        }

        if (file != null) {
            file.setText(Html.fromHtml("文件大小请保持在<font color='#ff0000'>20MB</font>以内，支持mp3、rar、z7、zip、doc、pdf、xls、jpg、png、webp、mp4、avi、mov、txt、pptx格式"));
        }
    }

    /**
     * Each non-null view gets its fixed HTML tip, and null views are skipped. That null check is
     * what lets the shorter overloads choose which tips appear. The font tags render the 5MB and
     * 20MB limits in red through Html.fromHtml.
     */
    public static void getPhotoVideoText2(TextView photo, TextView video, TextView file,TextView tipVideo) {
        if (photo != null) {
            photo.setText(Html.fromHtml("上传或拍摄的图片尺寸请确保800*800px以上，文件大小在<font color='#ff0000'>5MB</font>以内，支持png、jpeg格式"));
        }
        if (video != null) {
            video.setText(Html.fromHtml("上传或拍摄的视频请确保文件大小在<font color='#ff0000'>20MB</font>以内，支持mp4、avi、mov格式"));
        }

        if (file != null) {
            file.setText(Html.fromHtml("文件大小请保持在<font color='#ff0000'>20MB</font>以内，支持mp3、rar、z7、zip、doc、pdf、xls、jpg、png、webp、mp4、avi、mov、txt、pptx格式"));
        }

        if (tipVideo != null) {
            tipVideo.setText(Html.fromHtml("上传或拍摄的视频请缓慢移动摄像头，确保视频清晰，支持mp4、avi、mov格式"));
        }
    }

    public static void getPhotoText(TextView photo) {
        if (photo != null) {
            // Same photo tip as in getPhotoVideoText2, but prefixed with a "2." item number.
            photo.setText(Html.fromHtml("2.上传或拍摄的图片尺寸请确保800*800px以上，文件大小在<font color='#ff0000'>5MB</font>以内，支持png、jpeg格式"));
        }
    }

    public static void getPhotoText3(TextView photo) {
        if (photo != null) {
            // Same photo size tip, shortened at the start.
            photo.setText(Html.fromHtml("图片尺寸请确保800*800px以上，文件大小在<font color='#ff0000'>5MB</font>以内，支持png、jpeg格式"));
        }
    }

    public static void getPhotoText4(TextView photo) {
        if (photo != null) {
            // Plain text with no markup, so fromHtml passes it through unchanged.
            photo.setText(Html.fromHtml("如果需要上传文件，请前往pc端"));
        }
    }

    /**
     * Characters 4 to 13 (ten of them) are replaced by only eight asterisks, so the output is two
     * characters shorter. An 18-character input keeps its first 4 and last 4 characters and comes
     * out 16 long. Inputs under 14 characters come back unmasked.
     */
    public static String hideIdCard(String idcard) {
        if (TextUtils.isEmpty(idcard)) {
            return "";
        } else {
            if (idcard.length() < 14) {
                return idcard;
            }
            StringBuilder stringBuilder = new StringBuilder(idcard);
            stringBuilder.replace(4, 14, "********");
            return stringBuilder.toString();
        }
    }

    public static String hidePhoneNum(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        } else {
            // Every 11-digit run matching 3+4+4 digits gets its middle four starred, so
            // "13812345678" becomes "138****5678". Text with no such run is returned unchanged.
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
    }

    /**
     * Joins elements with "," between them and none trailing, so [a, b, c] gives "a,b,c". Elements
     * go through string concatenation, so a null element shows as "null". A null or empty list
     * gives "".
     */
    public static String listToString(List list) {
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int k = 0; k < list.size(); k++) {
                if (k < list.size() - 1) {
                    stringBuilder.append(list.get(k) + ",");
                } else {
                    stringBuilder.append(list.get(k));
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Concatenates elements with no separator, so [a, b] gives "ab". A null or empty list gives
     * "".
     */
    public static String listToStringText(List list) {
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int k = 0; k < list.size(); k++) {
                stringBuilder.append(list.get(k));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Here code "0" is labelled yes and "1" no, the same mapping as getIsTongZHuText.
     * getZeroNoList and getIsYesNoText use the reverse, so pair each list with its matching
     * lookup.
     */
    public static ArrayList<CodeNameEntity> getYesNoList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("0");
        e1.setName("是");
        list.add(e1);

        CodeNameEntity e0 = new CodeNameEntity();
        e0.setCode("1");
        e0.setName("否");
        list.add(e0);

        return list;
    }

    /**
     * Like every pick-list method below, this builds a fresh list per call, so callers may add to
     * or reorder it without affecting other callers.
     */
    public static ArrayList<CodeNameEntity> getIsYiDiList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("1");
        e1.setName("确认在本地");
        list.add(e1);

        CodeNameEntity e0 = new CodeNameEntity();
        e0.setCode("2");
        e0.setName("确认在异地");
        list.add(e0);
        return list;
    }
    public static ArrayList<CodeNameEntity> getWgXwList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("1");
        e1.setName("风险管控措施");
        list.add(e1);

        CodeNameEntity e0 = new CodeNameEntity();
        e0.setCode("2");
        e0.setName("脱失脱管措施");
        list.add(e0);

        return list;
    }
    public static ArrayList<CodeNameEntity> getRyZtList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("1");
        e1.setName("吸毒人员");
        list.add(e1);

        CodeNameEntity e0 = new CodeNameEntity();
        e0.setCode("0");
        e0.setName("重点人员");
        list.add(e0);

        return list;
    }
    public static ArrayList<CodeNameEntity> getIsQuanJieList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("1");
        e1.setName("能劝返/接回");
        list.add(e1);

        CodeNameEntity e0 = new CodeNameEntity();
        e0.setCode("2");
        e0.setName("不能劝返/接回");
        list.add(e0);

        return list;
    }
    public static ArrayList<CodeNameEntity> getNoDongXiangList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("1");
        e1.setName("脱失脱管");
        list.add(e1);

        CodeNameEntity e0 = new CodeNameEntity();
        e0.setCode("2");
        e0.setName("其他");
        list.add(e0);

        return list;
    }
    /**
     * Four entries with codes "1" to "4", in list order.
     */
    public static ArrayList<CodeNameEntity> getSheAnTypeList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("1");
        e1.setName("行政案件");
        list.add(e1);

        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("2");
        e2.setName("刑事案件");
        list.add(e2);

        CodeNameEntity e3 = new CodeNameEntity();
        e3.setCode("3");
        e3.setName("经济案件");
        list.add(e3);

        CodeNameEntity e4 = new CodeNameEntity();
        e4.setCode("4");
        e4.setName("民事案件");
        list.add(e4);
        return list;
    }
    /**
     * A single-entry list, so a picker built on it offers one choice.
     */
    public static ArrayList<CodeNameEntity> getNoXiaoJiaoCaseList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("1");
        e1.setName("脱失脱管");
        list.add(e1);

        return list;
    }
    public static ArrayList<CodeNameEntity> getYiDiMdTypeList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("0");
        e1.setName("异地人员本地管控名单");
        list.add(e1);

        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("1");
        e2.setName("本地人员异地管控名单");
        list.add(e2);
        return list;
    }

    public static ArrayList<CodeNameEntity> getHeChaDwqkList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("0");
        e1.setName("已被关押(收戒/服刑/行拘/刑拘)");
        list.add(e1);

        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("1");
        e2.setName("已在社会面定位");
        list.add(e2);
        return list;
    }
    public static ArrayList<CodeNameEntity> getWsJsTypeList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("1");
        e1.setName("自送");
        list.add(e1);

        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("2");
        e2.setName("快递");
        list.add(e2);
        return list;
    }

    /**
     * Codes run "2" to "5"; there is no "1", so a list index never equals the code.
     */
    public static ArrayList<CodeNameEntity> getCsztList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("2");
        e2.setName("正常出所衔接");
        list.add(e2);

        CodeNameEntity e3 = new CodeNameEntity();
        e3.setCode("3");
        e3.setName("强戒延长执行期限");

        list.add(e3);
        CodeNameEntity e4 = new CodeNameEntity();
        e4.setCode("4");
        e4.setName("出所转服刑");
        list.add(e4);
        CodeNameEntity e5 = new CodeNameEntity();
        e5.setCode("5");
        e5.setName("出所转看守羁押");
        list.add(e5);

        return list;
    }


    /**
     * Codes "2", "5" and "9" have gaps, so callers must select by getCode, not by position.
     */
    public static ArrayList<CodeNameEntity> getCshgkztList() {
        ArrayList<CodeNameEntity> list = new ArrayList<>();
        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("2");
        e2.setName("社区康复");
        list.add(e2);



        CodeNameEntity e5 = new CodeNameEntity();
        e5.setCode("5");
        e5.setName("社会面有吸毒史");
        list.add(e5);
        CodeNameEntity e9 = new CodeNameEntity();
        e9.setCode("9");
        e9.setName("强戒出所未执行社区康复");
        list.add(e9);

        return list;
    }
    /**
     * Risk levels "1" to "4" each pick an icon and show the view; any other value hides it.
     * fxlevel must be non-null because equals is called on it.
     */
    public static void showPeoFxLvlTag(String fxlevel, ImageView imageView) {
        if (fxlevel.equals("1")) {
            imageView.setImageResource(R.mipmap.ic_di);
            imageView.setVisibility(View.VISIBLE);
        } else if (fxlevel.equals("2")) {
            imageView.setImageResource(R.mipmap.ic_zhong);
            imageView.setVisibility(View.VISIBLE);
        } else if (fxlevel.equals("3")) {
            imageView.setImageResource(R.mipmap.ic_gao);
            imageView.setVisibility(View.VISIBLE);
        } else if (fxlevel.equals("4")) {
            imageView.setImageResource(R.mipmap.ic_te_gao);
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most the first two category names as tags; later entries are ignored. A null or
     * empty list returns without touching either view, so recycled rows keep their previous
     * visibility. A name equal to "死亡" gets the gray style, and any other name the blue one. The
     * second tag also needs a non-null first entry; otherwise it is hidden.
     */
    public static void showPeoTYpe(List<CodeNameEntity> rylbList, TextView textView, TextView textView2) {
        if (rylbList != null && rylbList.size() > 0) {
            if (rylbList.get(0) != null && !TextUtils.isEmpty(rylbList.get(0).getName())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(rylbList.get(0).getName());
                if (rylbList.get(0).getName().equals("死亡")){
                    textView.setBackgroundResource(R.drawable.bg_gray_five);
                    textView.setTextColor(Color.parseColor("#262626"));
                }else{
                    textView.setBackgroundResource(R.drawable.bg_blue_low_five);
                    textView.setTextColor(Color.parseColor("#0053E2"));
                }
            } else {
                textView.setVisibility(View.GONE);
            }
            if (rylbList.get(0) != null && rylbList.size() > 1 && rylbList.get(1) != null && !TextUtils.isEmpty(rylbList.get(1).getName())) {
                textView2.setText(rylbList.get(1).getName());
                textView2.setVisibility(View.VISIBLE);
                if (rylbList.get(1).getName().equals("死亡")){
                    textView2.setBackgroundResource(R.drawable.bg_gray_five);
                    textView2.setTextColor(Color.parseColor("#262626"));
                }else{
                    textView2.setBackgroundResource(R.drawable.bg_blue_low_five);
                    textView2.setTextColor(Color.parseColor("#0053E2"));
                }
            } else {
                textView2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same selection rules as showPeoTYpe, but both tags use the transparent background. Only the
     * text colour varies: red for "死亡", white otherwise.
     */
    public static void showPeoTYpe1(List<CodeNameEntity> rylbList, TextView textView, TextView textView2) {
        if (rylbList != null && rylbList.size() > 0) {
            if (rylbList.get(0) != null && !TextUtils.isEmpty(rylbList.get(0).getName())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(rylbList.get(0).getName());
                if (rylbList.get(0).getName().equals("死亡")){
                    textView.setBackgroundResource(R.drawable.bg_tran_write);
                    textView.setTextColor(Color.parseColor("#ff0000"));
                }else{
                    textView.setBackgroundResource(R.drawable.bg_tran_write);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                }
            } else {
                textView.setVisibility(View.GONE);
            }
            if (rylbList.get(0) != null && rylbList.size() > 1 && rylbList.get(1) != null && !TextUtils.isEmpty(rylbList.get(1).getName())) {
                textView2.setText(rylbList.get(1).getName());
                textView2.setVisibility(View.VISIBLE);
                if (rylbList.get(1).getName().equals("死亡")){
                    textView2.setBackgroundResource(R.drawable.bg_tran_write);
                    textView2.setTextColor(Color.parseColor("#ff0000"));
                }else{
                    textView2.setBackgroundResource(R.drawable.bg_tran_write);
                    textView2.setTextColor(Color.parseColor("#ffffff"));
                }
            } else {
                textView2.setVisibility(View.GONE);
            }
        }
    }

    public static String getFileType(String fileUrl){
        // Returns the text after the last dot, so "a/b.tar.gz" gives "gz". With no dot,
        // lastIndexOf gives -1 and the whole string is returned.
        return fileUrl.substring(fileUrl.lastIndexOf(".")+1);
    }

    public static String getFileNme(String fileUrl){
        // Returns the text after the last slash, or the whole string when there is none.
        return fileUrl.substring(fileUrl.lastIndexOf("/")+1);
    }

    /**
     * dayStr must be epoch milliseconds as decimal text; empty or non-numeric text makes
     * Long.valueOf throw. SimpleDateFormat formats in the device's default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getDay2(String dayStr) {
        // Pattern letters HH count hours 0–23, so midnight shows as 00:00.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date(Long.valueOf(dayStr));
        return sf.format(date);
    }

    /**
     * Concatenates each area's getXzqhmc with no separator. An empty list gives "", and the list
     * must be non-null.
     */
    public static String getShowAreaListText(List<AreaEntity> areaList)
    {
        StringBuffer s=new StringBuffer();
        for(int i=0;i<areaList.size();i++)
        {
            s.append(areaList.get(i).getXzqhmc());
        }
        return s.toString();
    }

    public static ArrayList<String> getYanQiPinLvList() {
        ArrayList<String> list = new ArrayList<>();
        // Produces the strings "1" through "12" in order.
        for (int i = 1; i <= 12; i ++) {
            list.add(i+"");
        }
        return list;
    }

    /**
     * Approval states "0" passed, "1" rejected and "2" in progress; these are the same codes
     * showSpStatusTag maps to icons.
     */
    public static String getRwSpztText(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        switch (val) {
            case "0" :
                return "通过";
            case "1" :
                return "被驳回";
            case "2" :
                return "审批中";
            default :
                return "";
        }
    }

    /**
     * Here "0" is yes and "1" no, matching getYesNoList.
     */
    public static String getIsTongZHuText(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        switch (val) {
            case "0":
                return "是";
            case "1":
                return "否";
            default:
                return "";
        }
    }

    public static String getIsBsGAjgText(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        switch (val) {
            case "0" :
                return "已报送";
            case "1" :
                return "未报送";
            default :
                return "";
        }
    }

    /**
     * The reverse of getIsTongZHuText: "0" is no and "1" is yes, matching getZeroNoList.
     */
    public static String getIsYesNoText(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        switch (val) {
            case "0" :
                return "否";
            case "1" :
                return "是";
            default :
                return "";
        }
    }

    public static String getIsQiYongText(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        switch (val) {
            case "0" :
                return "不启用";
            case "1" :
                return "启用";
            default :
                return "";
        }
    }

    public static String getIsXuYaoText(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        switch (val) {
            case "0" :
                return "不需要";
            case "1" :
                return "需要";
            default :
                return "";
        }
    }

    public static String getIsWanChengText(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        switch (val) {
            case "0" :
                return "未完成";
            case "1" :
                return "已完成";
            default :
                return "";
        }
    }

    /**
     * Each pick list from here down uses the same codes and labels as the text lookup of the
     * matching name, so a chosen code maps back to its label.
     */
    public static ArrayList<CodeNameEntity> getIsQiYongList() {
        ArrayList<CodeNameEntity> codeNameEntities = new ArrayList<>();

        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("0");
        e1.setName("不启用");
        codeNameEntities.add(e1);

        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("1");
        e2.setName("启用");
        codeNameEntities.add(e2);
        return codeNameEntities;
    }

    public static ArrayList<CodeNameEntity> getIsXuYaoList() {
        ArrayList<CodeNameEntity> codeNameEntities = new ArrayList<>();

        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("0");
        e1.setName("不需要");
        codeNameEntities.add(e1);

        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("1");
        e2.setName("需要");
        codeNameEntities.add(e2);
        return codeNameEntities;
    }

    public static ArrayList<CodeNameEntity> getIsWanChengList() {
        ArrayList<CodeNameEntity> codeNameEntities = new ArrayList<>();

        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("0");
        e1.setName("未完成");
        codeNameEntities.add(e1);

        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("1");
        e2.setName("已完成");
        codeNameEntities.add(e2);
        return codeNameEntities;
    }

    /**
     * Cuts at the first dot without rounding, so "12.9" gives "12" and "-3.7" gives "-3". ".5"
     * gives "", while null or empty gives "0".
     */
    public static String getPoint(String val) {
        if (TextUtils.isEmpty(val)) {
            return "0";
        }
        if (val.contains(".")) {
            return val.substring(0, val.indexOf("."));
        }
        return val;
    }

    /**
     * Codes and labels match getIsYesNoText: "0" is no and "1" is yes.
     */
    public static ArrayList<CodeNameEntity> getZeroNoList() {
        ArrayList<CodeNameEntity> codeNameEntities = new ArrayList<>();

        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("0");
        e1.setName("否");
        codeNameEntities.add(e1);

        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("1");
        e2.setName("是");
        codeNameEntities.add(e2);
        return codeNameEntities;
    }

    /**
     * Codes and labels match getIsBsGAjgText.
     */
    public static ArrayList<CodeNameEntity> getOneNoList() {
        ArrayList<CodeNameEntity> codeNameEntities = new ArrayList<>();

        CodeNameEntity e1 = new CodeNameEntity();
        e1.setCode("0");
        e1.setName("已报送");
        codeNameEntities.add(e1);

        CodeNameEntity e2 = new CodeNameEntity();
        e2.setCode("1");
        e2.setName("未报送");
        codeNameEntities.add(e2);
        return codeNameEntities;
    }

    /**
     * Reverse lookup for getWsJsTypeList, with codes "1" and "2".
     */
    public static String getWsJsTypeListText(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        switch (val) {
            case "1" :
                return "自送";
            case "2" :
                return "快递";
            default:
                return "";
        }
    }


    /**
     * Joins each entry's getName with commas; a null entry throws.
     */
    public static String listToCodeNameText(List<CodeNameEntity> list) {
        StringBuilder sb=new StringBuilder();
        if(list !=null&&list.size()>0){
            for(int k=0;k<list.size();k++){
                if(k<list.size()-1){
                    sb.append(list.get(k).getName()+",");
                }else{
                    sb.append(list.get(k).getName());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Takes each entry's getMc, or getBfCxMc when getMc is empty, and joins them with commas.
     */
    public static String listToZiDianText(List<ZiDianEntity> list) {
        StringBuilder sb=new StringBuilder();
        if(list !=null&&list.size()>0){
            for(int k=0;k<list.size();k++){
                if(k<list.size()-1){
                    sb.append(getDev(list.get(k).getMc(),list.get(k).getBfCxMc())+",");
                }else{
                    sb.append(getDev(list.get(k).getMc(),list.get(k).getBfCxMc()));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Joins each entry's getDwdm with commas.
     */
    public static String listToZiDianText1(List<ZiDianEntity> list) {
        StringBuilder sb=new StringBuilder();
        if(list !=null&&list.size()>0){
            for(int k=0;k<list.size();k++){
                if(k<list.size()-1){
                    sb.append(list.get(k).getDwdm()+",");
                }else{
                    sb.append(list.get(k).getDwdm());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Joins each entry's getSyrXm with commas.
     */
    public static String getPlaceUserNameList(List<PlaceUserEntity> list) {
        StringBuilder sb=new StringBuilder();
        if(list !=null&&list.size()>0){
            for(int k=0;k<list.size();k++){
                if(k<list.size()-1){
                    sb.append(list.get(k).getSyrXm()+",");
                }else{
                    sb.append(list.get(k).getSyrXm());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Forces exactly two decimals by padding or truncating, never rounding: "5" gives "5.00",
     * "5.1" gives "5.10" and "5.129" gives "5.12". val must be non-null.
     */
    public static String dealRateStr(String val) {
        if (val.indexOf(".") == -1) {
            return val +".00";
        }
        int index = val.indexOf(".");
        // Strips the integer part and the dot, leaving only the fraction digits.
        String decimals = val.replace(val.substring(0, index + 1), "");
        String paddedDecimals = "";
        // A single fraction digit gets one zero, so the two-character substring below has enough
        // characters.
        if (decimals.length() < 2) {
            paddedDecimals = decimals + "0";
        } else {
            paddedDecimals = decimals;
        }
        return val.substring(0, index) + "." + paddedDecimals.substring(0, 2);
    }


    /**
     * Codes "0", "1" and "2" each show an icon; any other value, or an empty one, hides the view.
     */
    public static void showSpStatusTag(String spzt, ImageView imageView) {
        if(!TextUtils.isEmpty(spzt)){
            switch (spzt){
                case "0":
                    imageView.setImageResource(R.mipmap.ic_tong_sh);
                    imageView.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    imageView.setImageResource(R.mipmap.ic_wei_sh);
                    imageView.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    imageView.setImageResource(R.mipmap.ic_dai_sh);
                    imageView.setVisibility(View.VISIBLE);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }
        }else{
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the first entry for each getGnbsf value and drops the later ones, editing the passed
     * list in place and returning that same list. The inner loop runs backwards so a removal never
     * shifts an index still to be checked. For example, [A, B, A, C, B] loses index 2 at i = 0,
     * then index 3 at i = 1, leaving [A, B, C].
     */
    public static List removeDuplicateWithOrder(List<MenuEntity> tabList) {
        for (int i = 0; i < tabList.size(); i ++) {
            for (int j = tabList.size() - 1; j > i; j --) {
                if (tabList.get(i).getGnbsf().equals(tabList.get(j).getGnbsf())) {
                    tabList.remove(j);
                }
            }
        }
        return tabList;
    }

    /**
     * Exact product with empty input taken as zero; scales add, so "1.5" times "2.0" gives "3.00".
     */
    public static String multiply(String multiplicand,String multiplier){
        multiplicand = TextUtils.isEmpty(multiplicand) ? "0" : multiplicand;
        multiplier = TextUtils.isEmpty(multiplier) ? "0" : multiplier;
        return new BigDecimal(multiplicand).multiply(new BigDecimal(multiplier)).toString();
    }
    /**
     * Exact sum with empty input taken as zero, so "" plus "2.5" gives "2.5".
     */
    public static String add(String addend,String augend){
        addend = TextUtils.isEmpty(addend) ? "0" : addend;
        augend = TextUtils.isEmpty(augend) ? "0" : augend;
        return new BigDecimal(addend).add(new BigDecimal(augend)).toString();
    }

    /**
     * Volume and mass units together; getKgGList and getLMLList below each offer one group alone.
     */
    public static ArrayList<String> getMlList() {
        ArrayList<String> mlList = new ArrayList<>();
        mlList.add("mL");
        mlList.add("L");
        mlList.add("g");
        mlList.add("Kg");
        return mlList;
    }

    public static ArrayList<String> getKgGList() {
        ArrayList<String> mlList = new ArrayList<>();
        mlList.add("g");
        mlList.add("Kg");
        return mlList;
    }

    public static ArrayList<String> getLMLList() {
        ArrayList<String> mlList = new ArrayList<>();
        mlList.add("L");
        mlList.add("mL");
        return mlList;
    }

    /**
     * Container units for the same quantity pickers.
     */
    public static ArrayList<String> getDwList() {
        ArrayList<String> dwList = new ArrayList<>();
        dwList.add("瓶");
        dwList.add("桶");
        return dwList;
    }


    /**
     * Returns six fixed server base addresses; the last three use plain http on private-network
     * hosts.
     */
    public static ArrayList<String> getIpTestList() {
        ArrayList<String> ipList = new ArrayList<>();
        ipList.add("https://gateway.example:30443");
        ipList.add("https://devgateway.example");
        ipList.add("https://hnjd.example/xdrygk");
        ipList.add("http://192.168.1.5:8080");
        ipList.add("http://192.168.1.79:8080");
        ipList.add("http://192.168.1.71:8080");
        return ipList;
    }

    public static boolean isPassWord(String password) {
        // Needs 8 to 16 characters in total, with at least one digit, one ASCII uppercase, one
        // ASCII lowercase and one symbol from the listed set. Other characters are allowed, so
        // "Abcdef1!" passes while "Abcdefg1" fails for lacking a symbol. password must be
        // non-null.
        String regex="^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])(?=.*[.\\@\\!\\#\\$\\%\\^\\&\\*\\_\\-]).{8,16}$";
        return Pattern.matches(regex, password);
    }
    /**
     * Splits long content into 4000-character Log.d calls so each entry fits Logcat's per-message
     * size limit. 9500 characters log as pieces [0, 4000), [4000, 8000) and [8000, 9500). content
     * must be non-null.
     */
    public static void logAll(String TAG,String content) {

        if (content.length() > 4000) {
            for (int i = 0; i < content.length(); i += 4000) {
                if (i + 4000 < content.length()){
                    Log.d(TAG, content.substring(i, i + 4000));
                }
                else{
                    Log.d(TAG, content.substring(i, content.length()));
                }
            }
        } else{
            Log.d(TAG, content);
        }
    }

    /**
     * Codes "0", "1" and "2" give the save, confirm and submit success messages; others give "".
     * Switching on a null string throws.
     */
    public static String getYiDiToast(String val) {
        switch (val){
            case "0":
                return "保存成功";
            case "1":
                return"确认成功";
            case "2":
                return "提交成功";
            default:
                return "";
        }
    }

    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only a source whose text is a single space is dropped. Returning null accepts
                // the input unchanged, so text with spaces among other characters gets through.
                if (" ".equals(source.toString())) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces every existing filter on the field, including any max-length filter
        // set in layout XML.
        editText.setFilters(new InputFilter[]{filter});
    }

    public static String timeAddZero(String sjfd) {
        if (TextUtils.isEmpty(sjfd)) {
            return "";
        }
        // Only this literal suffix is checked; any other ending gets " 00:00:00" appended, and
        // empty input gives "".
        if (sjfd.endsWith("00:00:00")) {
            return sjfd;
        }

        sjfd+=" 00:00:00";
        return sjfd;
    }

    /**
     * Returns the part before the first space, so "d t" gives "d". Text without a space comes back
     * whole, and " x" gives "".
     */
    public static String jieQuTime(String fczxsj) {
        if (TextUtils.isEmpty(fczxsj)) {
            return "";
        }

        if (!fczxsj.contains(" ")) {
            return fczxsj;
        }

        String[] split = fczxsj.split(" ");
        return split[0];
    }


    public static double jumpMapJL(double lat, double lng) {
        // The centre comes from the cached "lat" and "lon" strings, which must already be stored
        // as numbers or parseDouble throws.
        LatLng centerPoint = new LatLng(Double.parseDouble(XShareCacheUtils.getInstance().getString("lat")), Double.parseDouble(XShareCacheUtils.getInstance().getString("lon")));
        LatLng juddPoint = new LatLng(lat, lng);
        // The straight-line distance between the given point and the cached centre, in the unit
        // AMapUtils.calculateLineDistance returns.
        double distance = AMapUtils.calculateLineDistance(juddPoint, centerPoint);
        Log.i("juli", "jumpMapJL: "+distance);
        return distance;
    }

    public static boolean isJSONValid(String entity) {
        // Only checks that the text is non-empty and starts with "{". It does not parse, so a JSON
        // array or malformed text after the brace is not judged.
        return !TextUtils.isEmpty(entity) && entity.startsWith("{");
    }

    public static String imgMapUrl(String lat, String lng) {
        // The static map service takes longitude before latitude for both the centre and the red
        // marker, at zoom 15 and 300×120. The values are inserted without URL encoding.
        return "http://api.map.baidu.com/staticimage?center=" + lng + "," + lat + "&markers=" + lng + "," + lat + ",0xff0000&zoom=15&width=300&height=120";
    }

    /**
     * Hidden for empty input or "0". Otherwise the text is set and the view is shown.
     */
    public static void setTextHintNum(String num, TextView hintNum) {
        // Only the exact string "0" hides the view, so "00" or " " are shown as text.
        if (TextUtils.isEmpty(num) || (!TextUtils.isEmpty(num) && num.equals("0"))) {
            hintNum.setVisibility(View.GONE);
        } else {
            hintNum.setText(num);
            hintNum.setVisibility(View.VISIBLE);
        }
    }

    public static String delIndexText(String index) {
        if (!TextUtils.isEmpty(index)) {
            // Drops the first character, so "#12" gives "12"; null or empty is returned as it
            // came.
            index = index.substring(1, index.length());
        }
        return index;
    }

    /**
     * Picks a warning by extension, case-sensitively, so ".MP4" or ".JPG" get the generic file
     * message. fileUrl must be non-null.
     */
    public static String getBigFileTypeInfo(String fileUrl) {
        String s;
        if (fileUrl.endsWith(".mp4")) {
            s = "当前视频大于20M可能会导致上传失败，是否继续上传";
        } else {
            if (fileUrl.endsWith(".png")||fileUrl.endsWith(".jpg")||fileUrl.endsWith(".jpeg")){
                s = "当前图片大于20M可能会导致上传失败，是否继续上传";
            } else {
                s = "当前文件大于20M可能会导致上传失败，是否继续上传";
            }
        }
        return s;
    }

    public static String getChatUsetType(String zxBm) {
            // "0" when the code starts with lowercase "a", otherwise "1". A null argument throws.
            if (zxBm.startsWith("a")) {
                return "0";
            } else {
                return "1";
            }
        }

    public static String getSexText(String xbm) {
        if (TextUtils.isEmpty(xbm)) {
            return "";
        }
        
        // Only "1" and "2" map to labels; every other value gives "".
        if (xbm.equals("1")) {
            return "男";
        } else if (xbm.equals("2")) {
            return "女";
        }
        return "";
    }

}
