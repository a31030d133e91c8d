package com.vellavex;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;

public final class R implements TraceFieldInterface {
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}

    public static final class color implements TraceFieldInterface {
        public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}
        public static int bootsplash_background = 2131099693;
        public static int ic_launcher_background = 2131099841;
        public static int ic_launcher_background_white = 2131099842;
        public static int notification_color = 2131100710;

        private color() {
        }
    }

    public static final class drawable implements TraceFieldInterface {
        public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}
        public static int bootsplash_logo = 2131230842;
        public static int ic_logo_white = 2131231005;
        public static int icon_back = 2131231020;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231167;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231168;
        public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231169;
        public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231170;
        public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231171;
        public static int rn_edit_text_material = 2131231189;
        public static int src_assets_file_logorotate = 2131231192;
        public static int src_assets_images_account_image_default = 2131231193;
        public static int src_assets_images_backgroundminigame = 2131231194;
        public static int src_assets_images_bgnumber = 2131231195;
        public static int src_assets_images_board1 = 2131231196;
        public static int src_assets_images_bodygame = 2131231197;
        public static int src_assets_images_code = 2131231198;
        public static int src_assets_images_coupon_payment = 2131231199;
        public static int src_assets_images_default_img = 2131231200;
        public static int src_assets_images_delivery = 2131231201;
        public static int src_assets_images_errorimage = 2131231202;
        public static int src_assets_images_expo = 2131231203;
        public static int src_assets_images_headermodalgame = 2131231204;
        public static int src_assets_images_home_logo = 2131231205;
        public static int src_assets_images_home_specialcate1 = 2131231206;
        public static int src_assets_images_launch_screen = 2131231207;
        public static int src_assets_images_logo = 2131231208;
        public static int src_assets_images_logo_login = 2131231209;
        public static int src_assets_images_logo_white = 2131231210;
        public static int src_assets_images_logolucky = 2131231211;
        public static int src_assets_images_lucky = 2131231212;
        public static int src_assets_images_luckygame = 2131231213;
        public static int src_assets_images_new = 2131231214;
        public static int src_assets_images_noimage = 2131231215;
        public static int src_assets_images_onboard2 = 2131231216;
        public static int src_assets_images_percentfreeship = 2131231217;
        public static int src_assets_images_playbutton = 2131231218;
        public static int src_assets_images_playbuttoninactive = 2131231219;
        public static int src_assets_images_sale = 2131231220;
        public static int src_assets_images_shop_avatar = 2131231221;
        public static int src_assets_images_slay = 2131231222;
        public static int src_assets_images_sticker_question = 2131231223;
        public static int src_assets_images_store_icon = 2131231224;
        public static int src_assets_images_success = 2131231225;
        public static int src_assets_images_suggesticon = 2131231226;
        public static int src_assets_images_survey = 2131231227;
        public static int src_assets_images_top = 2131231228;
        public static int src_assets_images_tram = 2131231229;
        public static int src_assets_images_txtwonderful = 2131231230;
        public static int src_assets_images_warning = 2131231231;
        public static int src_assets_images_zigzag = 2131231232;

        private drawable() {
        }
    }

    public static final class integer implements TraceFieldInterface {
        public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}
        public static int react_native_dev_server_port = 2131427401;

        private integer() {
        }
    }

    public static final class mipmap implements TraceFieldInterface {
        public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_adaptive_back = 2131689473;
        public static int ic_launcher_adaptive_fore = 2131689474;
        public static int ic_launcher_blackfriday = 2131689475;
        public static int ic_launcher_blackfriday_adaptive_back = 2131689476;
        public static int ic_launcher_blackfriday_adaptive_fore = 2131689477;
        public static int ic_launcher_blackfriday_round = 2131689478;
        public static int ic_launcher_christmas = 2131689479;
        public static int ic_launcher_christmas_adaptive_back = 2131689480;
        public static int ic_launcher_christmas_adaptive_fore = 2131689481;
        public static int ic_launcher_christmas_round = 2131689482;
        public static int ic_launcher_quockhanh = 2131689483;
        public static int ic_launcher_quockhanh_adaptive_back = 2131689484;
        public static int ic_launcher_quockhanh_adaptive_fore = 2131689485;
        public static int ic_launcher_quockhanh_round = 2131689486;
        public static int ic_launcher_round = 2131689487;
        public static int ic_launcher_tet = 2131689488;
        public static int ic_launcher_tet_adaptive_back = 2131689489;
        public static int ic_launcher_tet_adaptive_fore = 2131689490;
        public static int ic_launcher_tet_round = 2131689491;
        public static int ic_launcher_trungthu = 2131689492;
        public static int ic_launcher_trungthu_adaptive_back = 2131689493;
        public static int ic_launcher_trungthu_adaptive_fore = 2131689494;
        public static int ic_launcher_trungthu_round = 2131689495;

        private mipmap() {
        }
    }

    public static final class raw implements TraceFieldInterface {
        public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}
        public static int keep = 2131820545;

        private raw() {
        }
    }

    public static final class string implements TraceFieldInterface {
        public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}
        public static int app_name = 2131886111;
        public static int default_web_client_id = 2131886217;
        public static int facebook_app_id = 2131886299;
        public static int facebook_client_token = 2131886300;
        public static int fb_login_protocol_scheme = 2131886304;
        public static int gcm_defaultSenderId = 2131886313;
        public static int google_api_key = 2131886317;
        public static int google_app_id = 2131886318;
        public static int google_crash_reporting_api_key = 2131886319;
        public static int google_storage_bucket = 2131886320;
        public static int project_id = 2131886455;
        public static int react_native_dev_server_ip = 2131886457;

        private string() {
        }
    }

    public static final class style implements TraceFieldInterface {
        public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}
        public static int AppTheme = 2131951629;
        public static int BootTheme = 2131951918;

        private style() {
        }
    }

    private R() {
    }
}
