/*
 * Holds process-wide static settings shared by the game's Java classes: the current screen and
 * mode flags, ad placement identifiers for several networks and a licence key, all read and
 * written directly with no synchronization.
 */
package bubble.pop.shooter.raccoon.game;

public class cake {
    public static int ca_Screen = 0;// 0 home 1 level 2menu 3.mons 4yueke 5.room 6backpack 7jici
    public static int ca_Yippee = 2;//2“无广告”界面  1“礼包”界面
    public static int ca_Grand = 1;
    /**
     * Left at the default 0 since it has no initializer.
     */
    public static int ca_Homework ;//是否跳转
    public static int ca_Lose = 0;
    public static int ca_Moscow = 0;
    public static  String ca_JobPronounceId = "YOUR_PANGLE_REWARDED_SLOT_ID";//vedio
    public static  String ca_DecisionVideoMonkey = "YOUR_PANGLE_VIDEO_SLOT_ID";//落地
        public static String ca_WidelyFlat="YOUR_ADMOB_INTERSTITIAL_UNIT_ID";//中插入L
        public static String ca_Everyone="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";//fb插入
    public static String ca_SerializationHorse = "YOUR_PANGLE_VIDEO_SLOT_ID";//落地
    public static String id = "YOUR_ADMOB_APP_OPEN_UNIT_ID";//起始页appopen
    public static String ca_TransitiveDirectory = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2";//bAdMob_中插入
    public static String ca_Jit="YOUR_ADMOB_APP_OPEN_UNIT_ID";//AppOpen
    /**
     * classify copies this into its static final AD_UNIT_ID when that class first initializes, so
     * assigning a new value afterwards does not change the unit classify loads.
     */
    public static String ca_FormalSnowy = "YOUR_ADMOB_APP_OPEN_UNIT_ID_2";//AppOpen2
    public static  String ca_Manchester = "YOUR_PLAY_LICENSE_PUBLIC_KEY";
    public static boolean ca_Clean;//true执行过广告无效
 public static String ca_KeepSerial = "YOUR_ADMOB_BANNER_UNIT_ID";//ZMqllSDK banner
    public static String ca_DadTwostory = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_3";//插入
    public static String ca_EggSeptember = "YOUR_FB_BANNER_PLACEMENT_ID";//fb横幅
    public static String ca_WelcomeYours = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2";//中插
    public static String ca_Alarmclock = "YOUR_FB_BANNER_PLACEMENT_ID_2";//banner
    public static String ca_DimToronto = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_3";//中插1
    public static String ca_MorePrice = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_4";//插屏1
    public static boolean ca_AboutParis;
    public static boolean ca_ExampleNoClassify;
    public static String ca_InBuildPresent ="YOUR_APPLOVIN_SDK_KEY";//applovin SDKKey
    /**
     * Kept as a String, so any reader must parse it to a number before using it as an interval.
     */
    public static String ca_Recursion ="68";//插入广告间隔
    public static String ca_Salesgirl="YOUR_ADMOB_INTERSTITIAL_UNIT_ID_4";//中插请求插入广告
    public static String ca_Data_awareJacketKey = "YOUR_DATA_AWARE_KEY";
    public static String ca_Freeze ="YOUR_TEST_DEVICE_ID";//admob测试id

    /**
     * The only field here initialized to true; it starts available until something clears it.
     */
    public static boolean ca_AssignApp=true;//用于C++调用，后台请求激活广告是否可用 true可用
}
