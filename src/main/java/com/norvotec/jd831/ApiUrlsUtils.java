/*
 * Gathers the relative request paths of a server API into one interface, plus two constants,
 * IM_PORT and IM, that are not built from the shared prefix. Each path is a compile-time String
 * made by putting API_VERSION in front of a literal that starts with a slash, so the prefix is set
 * in one place for every path. As interface fields they are implicitly public, static and final,
 * so they hold no state that changes at run time and can be read by any class that names or
 * implements the interface. Java inlines such constants into the classes that use them, so after a
 * value is edited every class that reads it must be recompiled, or it keeps the old text.
 */
package com.norvotec.jd831;

/**
 * Holds constants only; a class that implements it can use every field unqualified, while any
 * other class writes ApiUrlsUtils.NAME.
 */
public interface ApiUrlsUtils {

    /**
     * Concatenated in front of every path below, so changing it moves all of them at once; set to
     * "/api", for example, it would turn LOGIN_URL into "/api/certificat/login". It must stay a
     * constant expression, or the concatenations stop being compile-time constants and can no
     * longer be used where Java requires one, such as a case label.
     */
    String API_VERSION = "";

    /**
     * The login paths share the /certificat segment with the message-code login, password change,
     * registration, menu, upload and user entries further down; entries are grouped by feature,
     * not by path, so search by literal when looking for every path of one service.
     */
    String LOGIN_KEY_URL = API_VERSION + "/certificat/getLoginKey";
    String LOGIN_URL = API_VERSION + "/certificat/login";
    String LOGIN_OUT = API_VERSION + "/certificat/loginout";
    /**
     * Ends with a slash, unlike most paths here, so text appended directly becomes a new last path
     * segment; the same holds for the other getByBh/, listByMbBh/, getByZqBh/ and getByXjBh/
     * entries. Removing the slash would fuse the appended value into the previous segment.
     */
    String TALK_INFO = API_VERSION + "/talk/app/th/getByBh/";
    String TALK_LIST = API_VERSION + "/talk/app/th/page";
    String TALK_SAVE = API_VERSION + "/talk/app/th/save";
    String TALK_UPDATE = API_VERSION + "/talk/app/th/updateByBh";
    String TALK_ZHOU_QI = API_VERSION + "/talk/app/th/getCycle";
    String TALK_MUBAN_DEL = API_VERSION + "/talk/app/th/mb/deleteByMbBh";
    String TALK_MUBAN_LIST = API_VERSION + "/talk/app/th/mb/list";
    String TALK_MUBAN_ADD = API_VERSION + "/talk/app/th/mb/save";
    String TALK_MUBAN_INFO = API_VERSION + "/talk/app/th/mb/listByMbBh/";
    /**
     * The HOME_VISIT and ZOU_VISIT families share the /homevisiting/app service segment and differ
     * only in the next segment, jf here and zfjy for the ZOU_VISIT group.
     */
    String HOME_VISIT_INFO = API_VERSION + "/homevisiting/app/jf/getByBh/";
    String HOME_VISIT_LIST = API_VERSION + "/homevisiting/app/jf/page";
    String HOME_VISIT_SAVE = API_VERSION + "/homevisiting/app/jf/save";
    String HOME_VISIT_UPDATE = API_VERSION + "/homevisiting/app/jf/updateByBh";
    String HOME_VISIT_ZQ = API_VERSION + "/homevisiting/app/jf/getCycle";
    String ZOU_VISIT_INFO = API_VERSION + "/homevisiting/app/zfjy/getByBh/";
    String ZOU_VISIT_LIST = API_VERSION + "/homevisiting/app/zfjy/page";
    String ZOU_VISIT_SAVE = API_VERSION + "/homevisiting/app/zfjy/save";
    String ZOU_VISIT_UPDATE = API_VERSION + "/homevisiting/app/zfjy/updateByBh";
    String SIGN_INFO = API_VERSION + "/sign/app/qd/qdDetail";
    String SIGN_LIST = API_VERSION + "/sign/app/qd/list";
    String SIGN_ADD = API_VERSION + "/sign/app/qd/saveQd";
    /**
     * The two sign-in cycle queries live under /rule/app/rwzq rather than /sign, alongside the
     * task-centre and delay entries further down.
     */
    String SIGN_ZHOU_QI = API_VERSION + "/rule/app/rwzq/getQdRwzqInNow";
    String SIGN_NEXT_ZHOU_QI = API_VERSION + "/rule/app/rwzq/getNextQdzq";
    String LEAVE_LIST = API_VERSION + "/leave/app/qj/page";
    String LEAVE_INFO = API_VERSION + "/leave/app/qj/getByBh/";
    String LEAVE_SAVE = API_VERSION + "/leave/app/qj/save";
    String LEAVE_UPDATE = API_VERSION + "/leave/app/qj/updateByBh";
    String LEAVE_XIAO = API_VERSION + "/leave/app/qj/annualLeave";
    String LEAVE_XIAO_INFO = API_VERSION + "/leave/app/qj/getByZqBh/";
    String LEAVE_XJBH_XIAO_INFO = API_VERSION + "/leave/app/qj/getByXjBh/";
    /**
     * Nests one level deeper than the other leave paths, under /qj/dxqr, so it is not a sibling of
     * LEAVE_SAVE despite ending in save.
     */
    String LEAVE_SURE_DONG_XIANG = API_VERSION + "/leave/app/qj/dxqr/save";
    String URINE_LIST = API_VERSION + "/check/app/jc/page";
    String URINE_INFO = API_VERSION + "/check/app/jc/getByBh/";
    String URINE_SAVE = API_VERSION + "/check/app/jc/save";
    String URINE_UPDATE = API_VERSION + "/check/app/jc/updateByBh";
    String URINE_ZHOU_QI = API_VERSION + "/check/app/jc/getCycle";
    String URINE_JIANCHE_TYPE = API_VERSION + "/check/app/jc/getCheckWayByLx";
    /**
     * The /chat/app paths are split between this block and a later one for the file-number,
     * unread-count and unit contact entries; all of them must be found by literal if the chat
     * service moves.
     */
    String DRUG_MSG_LIST = API_VERSION + "/chat/app/recentContactsForApp";
    //通讯录
    String DRUG_TXL_LIST = API_VERSION + "/personinfo/app/contacts/listDrug";
    String WORK_TXL_LIST = API_VERSION + "/personinfo/app/contacts/listWork";
    String CHAT_HISTORY = API_VERSION + "/chat/app/listHostory";
    String CHAT_SEND = API_VERSION + "/chat/app/sendMsg";

    String CHAT_READ_NUM = API_VERSION + "/chat/app/unReadToReadForLookChatRecord";
    //登录验证码
    String SEND_LOGIN_MSG = API_VERSION + "/msg/sendLoginCode";
    //忘记密码
    String SEND_FIND_MSG = API_VERSION + "/msg/sendForgetCode";
    String SEND_REG_MSG = API_VERSION + "/msg/sendRegisterCode";
    String LOGIN_MSG = API_VERSION + "/certificat/msgLogin";
    String CHANGE_PASS_WORD = API_VERSION + "/certificat/changePassword";
    String REGISTER_USER = API_VERSION + "/certificat/user/save";

    //辖区分组
    String getXzqhTree = API_VERSION + "/organize/xzqh/getXzqhTree";
    String getDwByxzqh = API_VERSION + "/organize/dwxx/getDwByxzqh";
    //个人信息
    String PEOPLE_QUERY_LIST = API_VERSION + "/personinfo/app/xdryJbxx/queryJbxx";
    String PEOPLE_INFO = API_VERSION + "/personinfo/app/xdryJbxx/querySimple";
    String FROM_CODE_GET_AREA_NAME = API_VERSION + "/organize/xzqh/getWholeAreaName";
    String PERSON_INFO_TYPE = API_VERSION + "/personinfo/app/xdryJbxx/queryRylx";
    String WORK_INDEX_MENU = API_VERSION + "/certificat/app/function/getMyFunction";
    /**
     * Differs from WORK_INDEX_MENU only by the V2 suffix; the two are separate constants, so each
     * caller requests whichever one it names.
     */
    String WORK_INDEX_MENU_NEW = API_VERSION + "/certificat/app/function/getMyFunctionV2";
    String RISK_LVL_EDIT = API_VERSION + "/personinfo/app/fxdj/xg/save";
    String RISK_LVL_EDIT_SPZ = API_VERSION + "/personinfo/app/fxdj/xg/wsp";

    /**
     * The .do suffix is part of the literal, as in several personinfo, violationreport and wsdatas
     * paths; dropping it produces a different path string.
     */
    String JDXU_HOME_LIST = API_VERSION + "/wsdatas/app/article/articleListApp.do";
    String JDXU_HOME_VIDEO_LIST = API_VERSION + "/wsdatas/app/article/wxDyListApp.do";
    String JDXU_HOME_NR_LIST = API_VERSION + "/propaganda/app/xcnr/page";
    /**
     * Has no trailing slash, unlike TALK_INFO, so appending a value directly would extend the
     * getByBh segment instead of adding a new one.
     */
    String JDXU_HOME_NR_INFO = API_VERSION + "/propaganda/app/xcnr/getByBh";

    String CARE_INDEX_NUM = API_VERSION + "/care/app/pagaTj/findTjrs";
    String CARE_TUI_LIST = API_VERSION + "/care/app/pagaTj/listAppPagaTj";
    String CARE_TUI_INFO = API_VERSION + "/care/app/pagaTj/getPagaXq";
    String CARE_TUI_NO_CARE_SAVE = API_VERSION + "/care/app/pagaTj/saveWfga";
    String ONE_PEO_CE_ADD = API_VERSION + "/care/app/yryc/saveYryc";
    String ONE_PEO_CE_CARE_TYPE = API_VERSION + "/care/app/yryc/getBfcx";
    String ONE_PEO_CE_ERROR_MSG = API_VERSION + "/care/app/yryc/saveXxyw";
    String ONE_PEO_CE_INFO = API_VERSION + "/care/app/yryc/getYrycXq";
    String ONE_PEO_CE_LIST = API_VERSION + "/care/app/yryc/listYrycJl";
    String ONE_PEO_CE_ZHI_XIAO = API_VERSION + "/care/app/yryc/saveYzx";
    //待办事宜
    String TASK_CEN_LIST = API_VERSION + "/rule/app/rwzq/findList";
    String TASK_CEN_LIST_FROM_QY = API_VERSION + "/rule/app/rwzq/findRwList";
    String TASK_CEN_NUM = API_VERSION + "/rule/app/rwzq/findTotalNum";
    String TASK_CEN_DATA_NEW = API_VERSION + "/rule/app/rwzq/findUndealByAreaAndLx";
    /**
     * The approval-flow entries all share /work/processInstance and differ only in the last
     * segment.
     */
    String TASK_SP_PROGRESS = API_VERSION + "/work/processInstance/getProcessProgress";
    String TASK_SP_IS_PASS = API_VERSION + "/work/processInstance/getMyTask";
    String TASK_SP_FINISH = API_VERSION + "/work/processInstance/completeTask";
    String TASK_NEVE_GIVE_UP = API_VERSION + "/work/processInstance/processInstanceVariable";
    String TASK_CEN_SP_NUM = API_VERSION + "/work/processInstance/count";
    String TASK_SP_ING = API_VERSION + "/work/processInstance/getStartByMe";
    String TASK_SP_LISHI = API_VERSION + "/work/processInstance/myHistoryTask";
    String TASK_SP_NO_PASS = API_VERSION + "/work/processInstance/rejected";
    //风险关怀 待处理
    String TASK_PAGA_LIST = API_VERSION + "/care/app/pagaTj/listXtblRw";
    String TASK_PAGA_INFO = API_VERSION + "/care/app/pagaTj/getXtzbXq";
    String TASK_PAGA_SUBMIT = API_VERSION + "/care/app/pagaTj/clXtbl";
    String TASK_DBD_CQWBD_INFO = API_VERSION + "/rule/app/rwzq/dbdXq";
    /**
     * These three personinfo paths carry no /app segment, unlike most personinfo entries, so a
     * rule that inserts or strips /app must not be applied to them blindly.
     */
    String TASK_RYBD_LIST = API_VERSION + "/personinfo/dbd/list";
    String TASK_RYXX_LIST = API_VERSION + "/personinfo/dbd/xq/tj";
    String WEN_SHU_LIST = API_VERSION + "/personinfo/dbdxdryws";
    String TASK_CSXJ_INFO = API_VERSION + "/personinfo/app/csmd/csmdInfo";
    String TASK_CSXJ_FIN_INFO = API_VERSION + "/personinfo/app/csmd/csmdRwWc";
    //人员待审
    String PEO_TYPE_SH = API_VERSION + "/personinfo/app/ryejzt/getByBh";
    String MBRW_LIST = API_VERSION + "/organize/app/mbwcrw/listMbrw";
    String MBRW_INFO = API_VERSION + "/organize/app/mbwcrw/getRwxq";
    String MBRW_WCRW = API_VERSION + "/organize/app/mbwcrw/wcrw";
    String MBRW_ZF = API_VERSION + "/organize/app/mbwcrw/zfrw";
    //待处理 人员列表
    String PEO_REN_LING = API_VERSION + "/personinfo/app/xdryJbxx/listNoXzApp";
    String PEO_REN_LING_SAVE = API_VERSION + "/personinfo/app/xdryJbxx/updateXzApp";
    String PEO_WGCS_LIST = API_VERSION + "/personinfo/app/xdryGkcs/findControlMeasure.do";
    String PEO_WGCS_INFO = API_VERSION + "/personinfo/app/xdryGkcs/getControlMeasure.do";
    String PEO_WGCS_DEL = API_VERSION + "/personinfo/app/xdryGkcs/delControlMeasure.do";
    String PEO_WGCS_ADD = API_VERSION + "/personinfo/app/xdryGkcs/addControlMeasure.do";
    //人员状态
    String PEOPLE_STATUS_LIST = API_VERSION + "/personinfo/app/ryejzt/dqztlb";
    String PEOPLE_STATUS_ADD = API_VERSION + "/personinfo/app/ryejzt/ryztxz";
    String PEOPLE_STATUS_INFO = API_VERSION + "/personinfo/app/ryejzt/lsztxq";
    String PEOPLE_STATUS_END = API_VERSION + "/personinfo/app/ryejzt/jszt";
    String YI_DI_SER_INFO = API_VERSION + "/personinfo/app/ryejzt/getYdfwDetail";
    String YI_DI_SER_MD = API_VERSION + "/personinfo/app/ryejzt/listYdfwRy";
    String YI_DI_SER_SURE = API_VERSION + "/personinfo/app/ryejzt/ackYdfw";
    String YI_DI_SER_SURE_LIST = API_VERSION + "/personinfo/app/ryejzt/listYdfw";
    //人员类型转换
    String PEOPLE_TYPE_INFO = API_VERSION + "/personinfo/app/xdryJbxx/dqlx";
    String PEOPLE_TYPE_LIST = API_VERSION + "/personinfo/app/xdryJbxx/lxzh";
    String PEOPLE_TYPE_UPDATE = API_VERSION + "/personinfo/app/xdryJbxx/rylxzh";
    //违反协议
    String WEI_FAN_YAN_XIE_YI_LIST = API_VERSION + "/violation/app/wfxy/listYzwfxys";
    //延长周期
    String PEOPLE_YUJING_SAVE = API_VERSION + "/personinfo/app/lxzhyq/addDelayTask";
    String PER_DONG_XIANG_SURE = API_VERSION + "/personinfo/app/dtqr/sureTrend";
    String PEOPLE_YUJING_RESULT = API_VERSION + "/personinfo/app/lxzhyq/findDelayCycle";
    /**
     * Sits under /rule/app/rwzq although it is grouped with the personinfo delay entries around
     * it.
     */
    String PEOPLE_YUJING_UPDATE = API_VERSION + "/rule/app/rwzq/dealTask";
    String PEOPLE_ZHUAN_YUJING = API_VERSION + "/personinfo/app/lxzhyq/warningItem";
    //版本

    String APP_UPDATE_VERSION = API_VERSION + "/certificat/app/function/getAppBb";

    String PLACE_GL_TASK = API_VERSION + "/sdpc/rwxf/cxdwrw";
    String PLACE_PC_TASK_AREA = API_VERSION + "/sdpc/rwxf/countByXzqh";
    String PLACE_PC_TASK_LIST = API_VERSION + "/sdpc/rwxf/dpccs";
    String PLACE_PC_XM_LIST = API_VERSION + "/sdpc/pcxm/list";
    String PLACE_AREA_LIST = API_VERSION + "/sdpc/sdcs/list";
    /**
     * Uses /rule/sdpc instead of the /sdpc base of the other PLACE entries, so moving the sdpc
     * service does not move this path.
     */
    String PLACE_AREA_TYPE = API_VERSION + "/rule/sdpc/cszq/cxcslx";
    String PLACE_INFO = API_VERSION + "/sdpc/sdcs/csxq";
    String PLACE_PC_CODE_LIST = API_VERSION + "/sdpc/pcjl/cxcspcjl";
    String PLACE_PC_CODE_INFO = API_VERSION + "/sdpc/pcjl/cxpcxq";
    String PLACE_ADD = API_VERSION + "/sdpc/sdcs/xzcs";
    String PLACE_PC_CODE_ADD = API_VERSION + "/sdpc/pcjl/xzpcjl";
    /**
     * The only PLACE entry under /certificat.
     */
    String PLACE_PC_MIN_JING = API_VERSION + "/certificat/user/hqmj";

    String KAO_HE_LV = API_VERSION + "/personinfo/dashbord/lghqkhsjV2";

    //吸毒人考核-管控
    String KH_URINE_LV_LIST = API_VERSION + "/rule/web/rwzq/listKhlByXzqh/nj";
    String KH_URINE_LV_INFO_LIST = API_VERSION + "/rule/web/rwzq/pageNjRwKhlXq";
    //提醒-信息完整性
    String KH_LV_XXWZD_LIST = API_VERSION + "/personinfo/app/xxwzd/xxwzdList";
    String KH_LV_XXWZD_XL_LIST = API_VERSION + "/personinfo/app/xxwzd/dqjXzqh";
    String KH_LV_XXWZD_INFO_LIST = API_VERSION + "/personinfo/app/xxwzd/xxwzdMd";

    //提醒-戒毒记分
    String KH_LV_JF_LIST = API_VERSION + "/rule/app/kh/jf";
    String KH_LV_JF_XL_LIST = API_VERSION + "/rule/app/kh/jf/dq";
    String KH_LV_JF_INOF_LIST = API_VERSION + "/rule/app/kh/jf/xq";
    //提醒-谈话效果
    String KH_LV_TH_LIST = API_VERSION + "/rule/app/kh/th";
    String KH_LV_TH_XL_LIST = API_VERSION + "/rule/app/kh/th/dq";
    String KH_LV_TH_INFO_LIST = API_VERSION + "/rule/app/kh/th/xq";

    //季度作答
    String JIDU_LIST = API_VERSION + "/assess/app/drugAssess/listAssesses";
    String JIDU_UPDATE = API_VERSION + "/assess/app/drugAssess/updateAssess";
    String JIDU_SAVE = API_VERSION + "/assess/app/drugAssess/saveAssess";
    String JIDU_INFO = API_VERSION + "/assess/app/drugAssess/getAssesse";
    String JIDU_LHPG = API_VERSION + "/assess/app/lhpg/getLhpgTm";
    String JIDU_FIRST_RISK = API_VERSION + "/assess/app/lhpg/getFirstRiskInfo";
    String JIDU_LOW = API_VERSION + "/assess/app/drugAssess/listLowRiskCheck";
    //季度风险评估
    String PING_GU_FXF = API_VERSION + "/assess/app/lhpg/findZdjs";

    //违反行为
    String WEI_FAN_XIE_YI_LIST = API_VERSION + "/violation/app/wfxy/listWfxys";
    String WEI_FAN_XIE_YI_INFO = API_VERSION + "/violation/app/wfxy/getWfxyDetail";
    String WEI_FAN_XIE_YI_SAVE = API_VERSION + "/violation/app/wfxy/saveWfxy";
    String WEI_FAN_XIE_YI_UPDATE = API_VERSION + "/violation/app/wfxy/updateWfxy";
    String WEI_FAN_XIE_YI_SHI_SHI_LIST = API_VERSION + "/violation/app/wfxy/listYzwfxyss";
    String WEI_FAN_XIE_YI_CHE_XIAO = API_VERSION + "/violation/app/wfxy/updateUndo";


    String HE_CHA_ADD = API_VERSION + "/personinfo/app/hcqq/addHcqq.do";
    String HE_CHA_LIST = API_VERSION + "/personinfo/app/hcqq/findHcqqList.do";
    String HE_CHA_INFO = API_VERSION + "/personinfo/app/hcqq/findHcqqById.do";
    /**
     * Served from /dictionary/web like ZIDIAN_QUERY_DATA, not from the hcqq base of the other
     * HE_CHA entries.
     */
    String HE_CHA_TASK_GYQK = API_VERSION + "/dictionary/web/jdzd/listGyqk";
    String HE_CHA_TASK_SURE = API_VERSION + "/personinfo/app/hcqq/ryhcRw.do";
    //字典数据
    String ZIDIAN_QUERY_DATA = API_VERSION + "/dictionary/web/jdzd/listZdInfo";
    String SEWAGE_WS_DW_LIST = API_VERSION + "/sewage/cyd/lb";
    String SEWAGE_WS_DW_EDIT = API_VERSION + "/sewage/cyd/xg";
    /**
     * Its literal is a prefix of SEWAGE_WS_DW_BH, which adds /bh.
     */
    String SEWAGE_WS_DW_ADD = API_VERSION + "/sewage/cyd/xz";
    String SEWAGE_WS_DW_BH = API_VERSION + "/sewage/cyd/xz/bh";
    String SEWAGE_WS_MBW_LIST = API_VERSION + "/sewage/mbw/lb/xl";

    String SEWAGE_WS_WORKER_LIST = API_VERSION + "/certificat/listWsSg";
    String SEWAGE_WS_TASK_LIST = API_VERSION + "/sewage/rwxf/listXqRw";
    String SEWAGE_WS_TASK_NUM_LIST = API_VERSION + "/sewage/rwxf/getDqsl";
    String SEWAGE_WS_TASK_SL_LIST = API_VERSION + "/sewage/rwxf/getXqRwsl";
    String SEWAGE_WS_TASK_JG_LIST = API_VERSION + "/sewage/rwxf/listJgRw";
    String SEWAGE_WS_TASK_JG_NUM = API_VERSION + "/sewage/rwxf/getJgRwsl";
    String SEWAGE_WS_TASK_BGRW = API_VERSION + "/sewage/rwxf/listJgRwz";
    String SEWAGE_WS_TASK_BGSC = API_VERSION + "/sewage/rwz/bg/sc";

    String SEWAGE_WS_FP_WORKER = API_VERSION + "/sewage/rwxf/wsrwFp";
    String SEWAGE_WS_YB_LIST = API_VERSION + "/sewage/app/yb/listYb";
    String SEWAGE_WS_GR_TASK_LIST = API_VERSION + "/sewage/rwxf/listGrRw";
    String SEWAGE_WS_JG_INDEX = API_VERSION + "/sewage/rwz/bg/jg/tj";
    /**
     * Holds the same path as SEWAGE_WS_TASK_JG_NUM; the two strings are equal, so editing one
     * without the other makes the two names request different paths.
     */
    String SEWAGE_WS_JG_INDEX_NUM = API_VERSION + "/sewage/rwxf/getJgRwsl";
    String SEWAGE_WS_YB_INFO = API_VERSION + "/sewage/app/yb/getYb";

    String SEWAGE_WS_TASK_JC_SAVE = API_VERSION + "/sewage/app/yb/save";
    String SEWAGE_WS_GR_TASK_INFO = API_VERSION + "/sewage/rwxf/getRwxq";
    String SEWAGE_WS_YB_JCW_SJPD = API_VERSION + "/sewage/app/yb/canBatch";
    String SEWAGE_WS_YB_JCW_SAVE = API_VERSION + "/sewage/app/yb/saveOrUpdateJc";
    String SEWAGE_WS_YB_SEND = API_VERSION + "/sewage/app/yb/saveOrUpdateJy";
    String SEWAGE_WS_TASK_JC_YBBH = API_VERSION + "/sewage/app/yb/getNumberCode";
    //推送
    String PUSH_TOKEN = API_VERSION + "/msg/app/user/saveOrUpdateToken";
    //删除推送token
    String DEL_PUSH_TOKEN = API_VERSION + "/msg/app/user/delAndroidTokenByUserIdAndUserType";
    //年度考核
    String YEAR_KAO_LIST = API_VERSION + "/yearcheck/app/drugYearCheck/lists";
    String YEAR_KAO_INFO = API_VERSION + "/yearcheck/app/drugYearCheck/getYearCheck";
    String YEAR_KAO_UPDATE = API_VERSION + "/yearcheck/app/drugYearCheck/update";
    String YEAR_KAO_SAVE = API_VERSION + "/yearcheck/app/drugYearCheck/save";

    /**
     * Has no /app segment, unlike the other xdryJbxx entries such as PEOPLE_QUERY_LIST and
     * PERSON_INFO_ADD.
     */
    String PEOPLE_ADD_ALL_TYPE = API_VERSION + "/personinfo/xdryJbxx/findAllType";

    String ZHAN_CHANGE = API_VERSION + "/certificat/getAddr";
    String ZHAN_CHANGE_AREAID = API_VERSION + "/organize/xzqh/getXzqhdmByName";

    String SURE_PEO_IS_ANBAOQU = API_VERSION + "/organize/xzqh/isParentOrEq";

    String PUNISH_LIST = API_VERSION + "/punish/app/punish/list";
    String PUNISH_INFO = API_VERSION + "/punish/app/punish/getOne";
    String PUNISH_SAVE = API_VERSION + "/punish/app/punish/save";
    String PUNISH_TASK_INFO = API_VERSION + "/punish/app/punish/listByZqBh";

    String GET_GONG_ANJU_NAME = API_VERSION + "/organize/dwxx/getDwxx";
    String PUNISH_TASK_INFO_EDIT = API_VERSION + "/personinfo/app/xdryJbxx/updateFxgk";
    String PUNISH_EDIT = API_VERSION + "/punish/app/punish/update";
    String CHXX_LIST = API_VERSION + "/personinfo/app/chcz/list";
    String GKZQ_LIST = API_VERSION + "/personinfo/app/xdryJbxx/smgkzq";

    String FILE_UPLOAD = API_VERSION + "/certificat/upload";
    String FACE_REG = API_VERSION + "/face/library/qdzc";


    String CHAT_FJH = API_VERSION + "/chat/app/fjh";
    String CHAT_WIN_READ_NUM = API_VERSION + "/chat/app/iconUnReadCountForApp";
    String UNIT_MSG_LIST = API_VERSION + "/chat/app/recentContactsWTWForApp";
    String UNIT_TXL_LIST = API_VERSION + "/organize/dwxx/listByXzqh2";

    /**
     * Counterpart of KH_URINE_LV_LIST with mj in place of nj as the last segment.
     */
    String KH_MAOJIAN_LV_LIST = API_VERSION + "/rule/web/rwzq/listKhlByXzqh/mj";

    String KH_MAOJIAN_LV_INFO_LIST = API_VERSION + "/rule/web/rwzq/pageMjRwKhlXq";

    String KH_APP_LV_XZQH_LIST = API_VERSION + "/personinfo/xdry/kh/getAppRateDown";

    String KH_APP_LV_LIST = API_VERSION + "/personinfo/xdry/kh/listAppRateDown";

    String KH_APP_LV_INFO_LIST = API_VERSION + "/personinfo/xdry/kh/listAppRateDownDetails";

    /**
     * The zqrw and lsrw entries each have a One variant below that adds One to the last segment;
     * all four repeat the getKhlByXzqh base.
     */
    String KH_LV_PC_LIST = API_VERSION + "/sdpc/rwxf/getKhlByXzqh/zqrw";

    String KH_LV_PCLS_LIST = API_VERSION + "/sdpc/rwxf/getKhlByXzqh/lsrw";

    String KH_LV_PCLS_XL_LIST = API_VERSION + "/sdpc/rwxf/getKhlByXzqh/lsrwOne";

    String KH_LV_PC_XL_LIST = API_VERSION + "/sdpc/rwxf/getKhlByXzqh/zqrwOne";

    String KH_LV_PC_INFO_LIST = API_VERSION + "/sdpc/rwxf/wcqkLbApp";

    String KH_LV_NJ_XL_LIST = API_VERSION + "/rule/web/rwzq/getKhlByXzqh/nj";

    String KH_LV_MJ_XL_LIST = API_VERSION + "/rule/web/rwzq/getKhlByXzqh/mj";

    String KH_LV_ZXL_XL_LIST = API_VERSION + "/personinfo/app/kh/zx/dq";

    String KH_LV_ZXL_LIST = API_VERSION + "/personinfo/app/kh/zx";

    String KH_LV_ZXL_INFO_LIST = API_VERSION + "/personinfo/app/kh/zx/xq";

    //人员信息人员数量
    String PEOPLE_INFO_TOTAL_NUM = API_VERSION + "/personinfo/app/xdryJbxx/totalPersonNum";

    String YUJING_INDEX_NUM = API_VERSION + "/personinfo/app/yj/yjNum";

    String YU_JING_LIST = API_VERSION + "/personinfo/app/yj/yjList";

    String YU_JING_INFO = API_VERSION + "/personinfo/app/yj/yjxq";

    String YU_JING_CZ_INFO = API_VERSION + "/personinfo/app/yj/ywcrwxq";

    String YU_JING_CZ = API_VERSION + "/personinfo/app/yj/dealFxczxx";

    /**
     * Uses /personinfo/web/yj while the neighbouring YU_JING entries use /personinfo/app/yj.
     */
    String YU_JING_CZ_EDIT = API_VERSION + "/personinfo/web/yj/updatateFxczxx";

    String YU_JING_FXBG_INFO = API_VERSION + "/personinfo/app/yj/fxdjxgXx";

    String YU_JING_UNIT = API_VERSION + "/personinfo/app/yj/sjdw";

    String YU_JING_XQ_LIST = API_VERSION + "/personinfo/app/yj/xqtaskList";

    String YU_JING_WD_LIST = API_VERSION + "/personinfo/app/yj/mytask";

    String YU_JING_WORK_LIST = API_VERSION + "/personinfo/app/yj/zrrxx";

    String YU_JING_XQ_AREA_DATA = API_VERSION + "/personinfo/app/yj/xqtask";

    String YU_JING_TASK_FIN = API_VERSION + "/personinfo/app/yj/wcrw";

    String YU_JING_LOGIN_CODE = API_VERSION + "/personinfo/app/yj/appLsdl";

    String YU_JING_LEAVE_CODE = API_VERSION + "/personinfo/app/yj/wjwcxx";

    /**
     * Lives under /rule/cycle, a base no other entry here uses.
     */
    String PING_YEAR_ZHOU_QI = API_VERSION + "/rule/cycle/listCycles";

    String JDXU_CY = API_VERSION + "/propaganda/app/rwzx/cyInfo";
    String APP_SHZX = API_VERSION + "/certificat/user/freeze";

    /**
     * The four report paths share /violationreport/app/wgbg and each keeps the .do suffix.
     */
    String REPORT_LIST = API_VERSION + "/violationreport/app/wgbg/appPageList.do";
    String REPORT_INFO = API_VERSION + "/violationreport/app/wgbg/reportGet.do";
    String REPORT_SAVE = API_VERSION + "/violationreport/app/wgbg/reportAdd.do";
    String REPORT_DEL = API_VERSION + "/violationreport/app/wgbg/reportDel.do";

    String TASK_XTRW_LX = API_VERSION + "/propaganda/app/rwgl/rwzxLxLb";

    String XJHD_TASK_XQ = API_VERSION + "/propaganda/app/rwgl/wdXqRw";

    String XJHD_TASK_ME = API_VERSION + "/propaganda/app/rwgl/wdRw";

    String XJHD_TASK_FINISH = API_VERSION + "/propaganda/app/rwzx/finishRw";

    String XJHD_TASK_XQ_LIST = API_VERSION + "/propaganda/app/rwgl/wdXqRwLb";

    String XJHD_ADD = API_VERSION + "/propaganda/app/xjhd/save";

    String XJHD_LIST = API_VERSION + "/propaganda/app/xjhd/page";

    String XJHD_LIST_NO = API_VERSION + "/propaganda/app/xjhd/list";

    String XJHD_UPLOAD = API_VERSION + "/propaganda/app/xjhd/xchd/save";

    String XJHD_INFO = API_VERSION + "/propaganda/app/xjhd/getByBh";

    String XJHD_UPLOAD_INFO = API_VERSION + "/propaganda/app/xjhd/xchd/getScXq";

    String WORK_DEVER_INFO_ADD = API_VERSION + "/log/gzry/xzsbxx";

    String WORK_USER_LIST = API_VERSION + "/certificat/user/listNoPage";
    String WORK_PEO_INFO_MENU = API_VERSION + "/certificat/app/function/getXdryZyGn";
    String PERSON_INFO_ADD = API_VERSION + "/personinfo/app/xdryJbxx/saveJbxx";
    String PERSON_INFO_UPDATE = API_VERSION + "/personinfo/app/xdryJbxx/updateJbxx";

    /**
     * The only int constant; it and IM are not built from API_VERSION, so changing the prefix
     * leaves both untouched.
     */
    int IM_PORT = 23456;
    /**
     * A plain String literal with no API_VERSION prefix, unlike every path constant.
     */
    String IM = "192.168.1.191";

    /**
     * The YZDQY entries span three bases, /precursor/app/index, /precursor/app/yzdqy and
     * /precursor/app/yzd; the name prefix does not say which, only the literal does.
     */
    String YZDQY_INDEX = API_VERSION + "/precursor/app/index/info";

    String YZDQY_CG_MSG = API_VERSION + "/precursor/app/yzdqy/getSfZcCk";
    String YZDQY_CANG_KU_INFO = API_VERSION + "/precursor/app/yzdqy/listCkKcXx";
    String YZDQY_CANG_KU_USER_REG = API_VERSION + "/precursor/app/yzdqy/saveYzdCkZc";
    String YZDQY_CANG_CSH_CK_ADD = API_VERSION + "/precursor/app/yzdqy/saveCshCkHxp";
    String YZDQY_MSG_USER_REG = API_VERSION + "/precursor/app/yzdqy/saveYzdQy";
    String YZDQY_MSG_IS_QY = API_VERSION + "/precursor/app/yzdqy/getSfZcCsh";
    String YZDQY_LS_LIST = API_VERSION + "/precursor/app/yzd/history/list";
    String YZDQY_LS_LIST_INFO = API_VERSION + "/precursor/app/yzd/history/getOne";
    String YZDQY_CRK_SURE = API_VERSION + "/precursor/app/yzd/ack";
    String YZDQY_CGY_KCJY_SS = API_VERSION + "/precursor/app/yzd/getKcInfo";
    String YZDQY_CGY_CKKXP_MSG = API_VERSION + "/precursor/app/yzd/getKcGgInfo";
    String YZDQY_CGY_CRBDJ = API_VERSION + "/precursor/app/yzd/save";
    String YZDQY_CGY_CK_LIST = API_VERSION + "/precursor/app/yzd/listCk";
    String YZDQY_CGY_HXP_LIST = API_VERSION + "/precursor/app/yzd/listHxp";
    String YZDQY_CANG_KU_ONTHER_LIST = API_VERSION + "/precursor/app/yzdqy/listCkxx";
    String YZDQY_INDEX_NUM = API_VERSION + "/precursor/app/index/noAckCount";
    String YZDQY_CANG_CSH_CK_LIST = API_VERSION + "/precursor/app/yzdqy/getCkHxpXx";
    String YZDQY_QIYE_ZHU_XIAO = API_VERSION + "/precursor/app/yzdqy/yzdQyZx";
    /**
     * Differs from YZDQY_CANG_KU_ONTHER_LIST, whose last segment is listCkxx, by the listYzdCkXx
     * segment, though both list under /precursor/app/yzdqy.
     */
    String YZDQY_CANG_KU_LIST = API_VERSION + "/precursor/app/yzdqy/listYzdCkXx";
}
