package com.jalromex.bottleshoot;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int anim_fade_in = 0x7f01000c;
        public static int anim_fade_in_up = 0x7f01000d;
        public static int anim_fade_out = 0x7f01000e;
        public static int anim_pop = 0x7f01000f;
        public static int anim_pulse = 0x7f010010;
        public static int anim_slide_in_up = 0x7f010011;
        public static int anim_slide_out_down = 0x7f010012;
    }

    public static final class attr {
        private attr() {}

        public static int fullscreenBackgroundColor = 0x7f03021b;
        public static int fullscreenTextColor = 0x7f03021c;
    }

    public static final class color {
        private color() {}

        public static int black_overlay = 0x7f050022;
        public static int colorBlack = 0x7f050035;
        public static int colorCardBackground = 0x7f050036;
        public static int colorCardBorder = 0x7f050037;
        public static int colorGreen = 0x7f050038;
        public static int colorGreenTrans = 0x7f050039;
        public static int colorPrimary = 0x7f05003a;
        public static int colorRed = 0x7f05003b;
        public static int colorRedTrans = 0x7f05003c;
        public static int colorStatusDark = 0x7f05003d;
        public static int colorTextPrimary = 0x7f05003e;
        public static int colorTextSecondary = 0x7f05003f;
        public static int colorTextShadow = 0x7f050040;
        public static int colorWhite = 0x7f050041;
        public static int colorYellow = 0x7f050042;
        public static int colorYellowDark = 0x7f050043;
        public static int colorYellowTrans = 0x7f050044;
    }

    public static final class dimen {
        private dimen() {}

        public static int action_bar_height = 0x7f060051;
        public static int screen_hr_pad = 0x7f06031e;
        public static int screen_vr_pad = 0x7f06031f;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_btn_default_active = 0x7f07007a;
        public static int bg_btn_default_inactive = 0x7f07007b;
        public static int bg_btn_primary = 0x7f07007c;
        public static int bg_btn_yellow = 0x7f07007d;
        public static int bg_game_header = 0x7f07007e;
        public static int bg_looser_circle = 0x7f07007f;
        public static int bg_otp_box_active = 0x7f070081;
        public static int bg_otp_box_error = 0x7f070082;
        public static int bg_otp_box_inactive = 0x7f070084;
        public static int bg_otp_box_success = 0x7f070085;
        public static int bg_progress_bar = 0x7f070087;
        public static int bg_sheet = 0x7f070088;
        public static int bg_stroke = 0x7f070089;
        public static int bg_winner_circle = 0x7f07008a;
        public static int bg_winner_item = 0x7f07008b;
        public static int ic_angle_left = 0x7f070099;
        public static int ic_avatar_1 = 0x7f07009b;
        public static int ic_avatar_2 = 0x7f07009c;
        public static int ic_avatar_3 = 0x7f07009d;
        public static int ic_avatar_4 = 0x7f07009e;
        public static int ic_avatar_5 = 0x7f07009f;
        public static int ic_avatar_6 = 0x7f0700a0;
        public static int ic_avatar_7 = 0x7f0700a1;
        public static int ic_bottle = 0x7f0700a2;
        public static int ic_btn_play = 0x7f0700a3;
        public static int ic_cash_flow = 0x7f0700aa;
        public static int ic_check = 0x7f0700ab;
        public static int ic_clock = 0x7f0700ad;
        public static int ic_close = 0x7f0700af;
        public static int ic_document = 0x7f0700b0;
        public static int ic_failed = 0x7f0700b1;
        public static int ic_headset = 0x7f0700b2;
        public static int ic_launcher_background = 0x7f0700b4;
        public static int ic_launcher_foreground = 0x7f0700b5;
        public static int ic_lightning = 0x7f0700b6;
        public static int ic_logo = 0x7f0700b7;
        public static int ic_logout = 0x7f0700b8;
        public static int ic_main_bg = 0x7f0700bc;
        public static int ic_main_bg_blur = 0x7f0700bd;
        public static int ic_money_bag = 0x7f0700be;
        public static int ic_no_sound = 0x7f0700c3;
        public static int ic_pending = 0x7f0700c4;
        public static int ic_question = 0x7f0700c5;
        public static int ic_receipt_credited = 0x7f0700c6;
        public static int ic_receipt_debited = 0x7f0700c7;
        public static int ic_request = 0x7f0700c8;
        public static int ic_sad_emoji = 0x7f0700c9;
        public static int ic_settings = 0x7f0700cb;
        public static int ic_sound = 0x7f0700cc;
        public static int ic_success = 0x7f0700cd;
        public static int ic_update = 0x7f0700ce;
        public static int ic_vs = 0x7f0700cf;
        public static int ic_wallet = 0x7f0700d0;
        public static int ic_warning = 0x7f0700d1;
        public static int ic_win_badge = 0x7f0700d2;
        public static int ic_wreath = 0x7f0700d3;
    }

    public static final class font {
        private font() {}

        public static int helvetica_bold = 0x7f080000;
        public static int helvetica_bold_rounded = 0x7f080001;
        public static int helvetica_medium = 0x7f080002;
        public static int helvetica_regular = 0x7f080003;
        public static int poppins_medium = 0x7f080004;
    }

    public static final class id {
        private id() {}

        public static int actionBar = 0x7f090030;
        public static int background = 0x7f09005a;
        public static int btnAdd = 0x7f09006e;
        public static int btnAddMoney = 0x7f09006f;
        public static int btnCancel = 0x7f090070;
        public static int btnChat = 0x7f090071;
        public static int btnClose = 0x7f090072;
        public static int btnConfirm = 0x7f090073;
        public static int btnContact = 0x7f090074;
        public static int btnContinue = 0x7f090075;
        public static int btnDownload = 0x7f090076;
        public static int btnHelp = 0x7f090077;
        public static int btnLogin = 0x7f090078;
        public static int btnLogout = 0x7f090079;
        public static int btnPlay = 0x7f09007a;
        public static int btnPrivacy = 0x7f09007b;
        public static int btnResendOtp = 0x7f09007c;
        public static int btnSettings = 0x7f09007d;
        public static int btnShowAllTransactions = 0x7f09007e;
        public static int btnShowBalance = 0x7f09007f;
        public static int btnShowLogin = 0x7f090080;
        public static int btnShowSignUp = 0x7f090081;
        public static int btnShowWinnings = 0x7f090082;
        public static int btnShowWithdrawals = 0x7f090083;
        public static int btnSignUp = 0x7f090084;
        public static int btnSound = 0x7f090085;
        public static int btnTerms = 0x7f090086;
        public static int btnTransactions = 0x7f090087;
        public static int btnVerify = 0x7f090088;
        public static int btnWallet = 0x7f090089;
        public static int btnWithdraw = 0x7f09008a;
        public static int cardBalance = 0x7f09008f;
        public static int cardLogin = 0x7f090090;
        public static int cardSignUp = 0x7f090091;
        public static int cardWinnings = 0x7f090092;
        public static int container = 0x7f0900aa;
        public static int containerPlayers = 0x7f0900ab;
        public static int edTxtAmount = 0x7f0900db;
        public static int edTxtName = 0x7f0900dc;
        public static int edTxtNumberLogin = 0x7f0900dd;
        public static int edTxtNumberSighUp = 0x7f0900de;
        public static int edTxtUPI = 0x7f0900df;
        public static int fragGame = 0x7f0900fc;
        public static int fragHelp = 0x7f0900fd;
        public static int fragHome = 0x7f0900fe;
        public static int fragOpponentFind = 0x7f0900ff;
        public static int fragResult = 0x7f090100;
        public static int fragSettings = 0x7f090101;
        public static int fragTickets = 0x7f090102;
        public static int fragTransactions = 0x7f090103;
        public static int fragVouchers = 0x7f090104;
        public static int fragWallet = 0x7f090105;
        public static int fragWithdraw = 0x7f090106;
        public static int imgBottle = 0x7f090121;
        public static int imgCurrentUser = 0x7f090122;
        public static int imgIcon = 0x7f090123;
        public static int imgOpponent = 0x7f090124;
        public static int imgProfile = 0x7f090125;
        public static int inputOtp = 0x7f09012a;
        public static int layoutGame = 0x7f090134;
        public static int layoutHelp = 0x7f090135;
        public static int layoutHome = 0x7f090136;
        public static int layoutLogin = 0x7f090137;
        public static int layoutOpponentFind = 0x7f090138;
        public static int layoutOtp = 0x7f090139;
        public static int layoutResult = 0x7f09013a;
        public static int layoutSettings = 0x7f09013b;
        public static int layoutSplash = 0x7f09013c;
        public static int layoutTickets = 0x7f09013d;
        public static int layoutTransactions = 0x7f09013e;
        public static int layoutUpdate = 0x7f09013f;
        public static int layoutVouchers = 0x7f090140;
        public static int layoutWallet = 0x7f090141;
        public static int layoutWithdraw = 0x7f090142;
        public static int otpText = 0x7f0901ae;
        public static int progress = 0x7f0901c1;
        public static int progressBar = 0x7f0901c2;
        public static int progressLoading = 0x7f0901c3;
        public static int rvHelp = 0x7f0901d5;
        public static int rvLeaderboard = 0x7f0901d6;
        public static int rvTickets = 0x7f0901d7;
        public static int rvTransactions = 0x7f0901d8;
        public static int rvVouchers = 0x7f0901d9;
        public static int rvWithdrawals = 0x7f0901da;
        public static int scrollView = 0x7f0901e3;
        public static int shimmerView = 0x7f0901f4;
        public static int txtAmount = 0x7f09024f;
        public static int txtAnswer = 0x7f090250;
        public static int txtBalance = 0x7f090251;
        public static int txtBetPrice = 0x7f090252;
        public static int txtCharges = 0x7f090253;
        public static int txtCurrentUser = 0x7f090254;
        public static int txtGameStartsIn = 0x7f090255;
        public static int txtGameTimer = 0x7f090256;
        public static int txtGovtCharge = 0x7f090257;
        public static int txtLoading = 0x7f090258;
        public static int txtMessage = 0x7f090259;
        public static int txtName = 0x7f09025a;
        public static int txtOpponent = 0x7f09025b;
        public static int txtOtpTimer = 0x7f09025c;
        public static int txtPayableAmount = 0x7f09025d;
        public static int txtPrice = 0x7f09025e;
        public static int txtQuestion = 0x7f09025f;
        public static int txtResult = 0x7f090260;
        public static int txtScore = 0x7f090261;
        public static int txtTimestamp = 0x7f090262;
        public static int txtWinning = 0x7f090263;
        public static int txtWinnings = 0x7f090264;
        public static int viewCharges = 0x7f09026b;
        public static int viewIcon = 0x7f09026c;
        public static int viewOpponent = 0x7f09026d;
        public static int viewResultCard = 0x7f09026e;
        public static int webView = 0x7f090277;
    }

    public static final class layout {
        private layout() {}

        public static int action_bar_default = 0x7f0c001c;
        public static int activity_main = 0x7f0c001d;
        public static int activity_splash = 0x7f0c001e;
        public static int dialog_confirm = 0x7f0c0031;
        public static int dialog_game_over = 0x7f0c0032;
        public static int dialog_loading = 0x7f0c0033;
        public static int dialog_notify = 0x7f0c0034;
        public static int item_help = 0x7f0c0037;
        public static int item_leaderboard = 0x7f0c0038;
        public static int item_ticket = 0x7f0c0039;
        public static int item_transactions = 0x7f0c003a;
        public static int item_voucher = 0x7f0c003b;
        public static int item_withdrawal = 0x7f0c003c;
        public static int layout_game = 0x7f0c003d;
        public static int layout_help = 0x7f0c003e;
        public static int layout_home = 0x7f0c003f;
        public static int layout_login = 0x7f0c0040;
        public static int layout_opponent_find = 0x7f0c0041;
        public static int layout_otp = 0x7f0c0042;
        public static int layout_result = 0x7f0c0043;
        public static int layout_settings = 0x7f0c0044;
        public static int layout_splash = 0x7f0c0045;
        public static int layout_tickets = 0x7f0c0046;
        public static int layout_transactions = 0x7f0c0047;
        public static int layout_update = 0x7f0c0048;
        public static int layout_vouchers = 0x7f0c0049;
        public static int layout_wallet = 0x7f0c004a;
        public static int layout_withdraw = 0x7f0c004b;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_background = 0x7f0e0001;
        public static int ic_launcher_foreground = 0x7f0e0002;
        public static int ic_launcher_round = 0x7f0e0003;
    }

    public static final class raw {
        private raw() {}

        public static int ic_main_music = 0x7f100000;
        public static int ic_touch = 0x7f100001;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f11001c;
        public static int dummy_button = 0x7f110035;
        public static int dummy_content = 0x7f110036;
        public static int terms_check_box = 0x7f1100bb;
        public static int title_activity_game = 0x7f1100bc;
        public static int title_activity_splash = 0x7f1100bd;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_BottleShoot = 0x7f120059;
        public static int CustomButton = 0x7f120123;
        public static int CustomButton_Primary = 0x7f120124;
        public static int CustomDialog = 0x7f120125;
        public static int CustomDialog_Animation = 0x7f120126;
        public static int CustomDialog_NoAnimation = 0x7f120127;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] FullscreenAttrs = { 0x7f03021b, 0x7f03021c };
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
    }
}
