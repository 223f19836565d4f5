package com.obdevo.todayplay;

/**
 * Each constant is the integer identifier of a dimension resource, not the dimension itself; the
 * size has to be read through Resources with this ID. The fields are static final int initialised
 * with literals, so Java inlines them into every class that reads them. A changed value only takes
 * effect in callers that are recompiled with it. The IDs come out of the resource build and can
 * shift when resources are added or removed, so they should never be persisted or sent elsewhere.
 * Store the name instead.
 */
public final class R$dimen {
    /**
     * Android resource IDs split into package, type and entry, laid out as 0xPPTTEEEE. For
     * example, 0x7f050f03 is package 0x7f, type 0x05 and entry 0x0f03. Every constant in this
     * class shares the 0x7f05 prefix, so only the low 16 bits tell them apart, and each of those
     * must be unique here.
     */
    public static final int abc_action_bar_default_height=0x7f050f03;
    public static final int abc_action_bar_icon_vertical_padding=0x7f050f04;
    public static final int abc_action_bar_progress_bar_size=0x7f050f05;
    /**
     * The IDs in this block do not follow the names' alphabetical order. The two action bar
     * entries just above are 0x0f04 and 0x0f05, and this one jumps to 0x0f11, while the subtitle
     * entries below drop back to 0x0f06. Code must not infer one ID from another by position or by
     * sorting names.
     */
    public static final int abc_action_bar_stacked_max_height=0x7f050f11;
    public static final int abc_action_bar_stacked_tab_max_width=0x7f050f12;
    public static final int abc_action_bar_subtitle_bottom_margin=0x7f050f06;
    public static final int abc_action_bar_subtitle_text_size=0x7f050f07;
    public static final int abc_action_bar_subtitle_top_margin=0x7f050f08;
    public static final int abc_action_bar_title_text_size=0x7f050f09;
    /**
     * Entry 0x0f10 sits between the title text size (0x0f09) and the stacked bar entries (0x0f11,
     * 0x0f12). The abc, activity and dialog names share one run, 0x0f03 to 0x0f19, in an
     * interleaved order.
     */
    public static final int abc_action_button_min_width=0x7f050f10;
    /**
     * This is a dimension ID like the others, even though its name reads like a setting. Reading
     * it needs a dimension lookup.
     */
    public static final int abc_config_prefDialogWidth=0x7f050f0a;
    public static final int abc_dropdownitem_icon_width=0x7f050f13;
    public static final int abc_dropdownitem_text_padding_left=0x7f050f14;
    public static final int abc_dropdownitem_text_padding_right=0x7f050f15;
    public static final int abc_panel_menu_list_width=0x7f050f16;
    public static final int abc_search_view_preferred_width=0x7f050f17;
    public static final int abc_search_view_text_min_width=0x7f050f0b;
    /**
     * The two activity margins hold the highest entries in this block, 0x0f18 and 0x0f19.
     */
    public static final int activity_horizontal_margin=0x7f050f18;
    public static final int activity_vertical_margin=0x7f050f19;
    /**
     * The four dialog sizes take the consecutive entries 0x0f0c to 0x0f0f, directly after the
     * search view min width at 0x0f0b.
     */
    public static final int dialog_fixed_height_major=0x7f050f0c;
    public static final int dialog_fixed_height_minor=0x7f050f0d;
    public static final int dialog_fixed_width_major=0x7f050f0e;
    public static final int dialog_fixed_width_minor=0x7f050f0f;
    /**
     * The px run starts at entry 0, so px1 is 0x7f050000. The number in a px name is not its ID
     * and not a guaranteed size. The size must still be looked up.
     */
    public static final int px1=0x7f050000;
    /**
     * The entries follow the names' string order, not their numeric order. After px1 (entry 0)
     * comes px10 (entry 1) and then px100 (entry 2), not px2.
     */
    public static final int px10=0x7f050001;
    public static final int px100=0x7f050002;
    /**
     * With string order, px1000 through px1009 take entries 0x0003 to 0x000c, and then px101
     * interrupts at 0x000d before px1010 resumes at 0x000e. Every three-digit name splits the
     * four-digit run that shares its prefix.
     */
    public static final int px1000=0x7f050003;
    public static final int px1001=0x7f050004;
    public static final int px1002=0x7f050005;
    public static final int px1003=0x7f050006;
    public static final int px1004=0x7f050007;
    public static final int px1005=0x7f050008;
    public static final int px1006=0x7f050009;
    public static final int px1007=0x7f05000a;
    public static final int px1008=0x7f05000b;
    public static final int px1009=0x7f05000c;
    public static final int px101=0x7f05000d;
    public static final int px1010=0x7f05000e;
    public static final int px1011=0x7f05000f;
    public static final int px1012=0x7f050010;
    public static final int px1013=0x7f050011;
    public static final int px1014=0x7f050012;
    public static final int px1015=0x7f050013;
    public static final int px1016=0x7f050014;
    public static final int px1017=0x7f050015;
    public static final int px1018=0x7f050016;
    public static final int px1019=0x7f050017;
    public static final int px102=0x7f050018;
    public static final int px1020=0x7f050019;
    public static final int px1021=0x7f05001a;
    public static final int px1022=0x7f05001b;
    public static final int px1023=0x7f05001c;
    public static final int px1024=0x7f05001d;
    public static final int px1025=0x7f05001e;
    public static final int px1026=0x7f05001f;
    public static final int px1027=0x7f050020;
    public static final int px1028=0x7f050021;
    public static final int px1029=0x7f050022;
    public static final int px103=0x7f050023;
    public static final int px1030=0x7f050024;
    public static final int px1031=0x7f050025;
    public static final int px1032=0x7f050026;
    public static final int px1033=0x7f050027;
    public static final int px1034=0x7f050028;
    public static final int px1035=0x7f050029;
    public static final int px1036=0x7f05002a;
    public static final int px1037=0x7f05002b;
    public static final int px1038=0x7f05002c;
    public static final int px1039=0x7f05002d;
    public static final int px104=0x7f05002e;
    public static final int px1040=0x7f05002f;
    public static final int px1041=0x7f050030;
    public static final int px1042=0x7f050031;
    public static final int px1043=0x7f050032;
    public static final int px1044=0x7f050033;
    public static final int px1045=0x7f050034;
    public static final int px1046=0x7f050035;
    public static final int px1047=0x7f050036;
    public static final int px1048=0x7f050037;
    public static final int px1049=0x7f050038;
    public static final int px105=0x7f050039;
    public static final int px1050=0x7f05003a;
    public static final int px1051=0x7f05003b;
    public static final int px1052=0x7f05003c;
    public static final int px1053=0x7f05003d;
    public static final int px1054=0x7f05003e;
    public static final int px1055=0x7f05003f;
    public static final int px1056=0x7f050040;
    public static final int px1057=0x7f050041;
    public static final int px1058=0x7f050042;
    public static final int px1059=0x7f050043;
    public static final int px106=0x7f050044;
    public static final int px1060=0x7f050045;
    public static final int px1061=0x7f050046;
    public static final int px1062=0x7f050047;
    public static final int px1063=0x7f050048;
    public static final int px1064=0x7f050049;
    public static final int px1065=0x7f05004a;
    public static final int px1066=0x7f05004b;
    public static final int px1067=0x7f05004c;
    public static final int px1068=0x7f05004d;
    public static final int px1069=0x7f05004e;
    public static final int px107=0x7f05004f;
    public static final int px1070=0x7f050050;
    public static final int px1071=0x7f050051;
    public static final int px1072=0x7f050052;
    public static final int px1073=0x7f050053;
    public static final int px1074=0x7f050054;
    public static final int px1075=0x7f050055;
    public static final int px1076=0x7f050056;
    public static final int px1077=0x7f050057;
    public static final int px1078=0x7f050058;
    public static final int px1079=0x7f050059;
    public static final int px108=0x7f05005a;
    public static final int px1080=0x7f05005b;
    public static final int px1081=0x7f05005c;
    public static final int px1082=0x7f05005d;
    public static final int px1083=0x7f05005e;
    public static final int px1084=0x7f05005f;
    public static final int px1085=0x7f050060;
    public static final int px1086=0x7f050061;
    public static final int px1087=0x7f050062;
    public static final int px1088=0x7f050063;
    public static final int px1089=0x7f050064;
    public static final int px109=0x7f050065;
    public static final int px1090=0x7f050066;
    public static final int px1091=0x7f050067;
    public static final int px1092=0x7f050068;
    public static final int px1093=0x7f050069;
    public static final int px1094=0x7f05006a;
    public static final int px1095=0x7f05006b;
    public static final int px1096=0x7f05006c;
    public static final int px1097=0x7f05006d;
    public static final int px1098=0x7f05006e;
    public static final int px1099=0x7f05006f;
    /**
     * Here is where string order shows most clearly: px11 is 0x7f050070, right after px1099 at
     * 0x7f05006f. Deriving an ID from a number, such as 0x7f050000 plus n, gives the wrong
     * constant for almost every n. Go by the name.
     */
    public static final int px11=0x7f050070;
    public static final int px110=0x7f050071;
    public static final int px1100=0x7f050072;
    public static final int px1101=0x7f050073;
    public static final int px1102=0x7f050074;
    public static final int px1103=0x7f050075;
    public static final int px1104=0x7f050076;
    public static final int px1105=0x7f050077;
    public static final int px1106=0x7f050078;
    public static final int px1107=0x7f050079;
    public static final int px1108=0x7f05007a;
    public static final int px1109=0x7f05007b;
    public static final int px111=0x7f05007c;
    public static final int px1110=0x7f05007d;
    public static final int px1111=0x7f05007e;
    public static final int px1112=0x7f05007f;
    public static final int px1113=0x7f050080;
    public static final int px1114=0x7f050081;
    public static final int px1115=0x7f050082;
    public static final int px1116=0x7f050083;
    public static final int px1117=0x7f050084;
    public static final int px1118=0x7f050085;
    public static final int px1119=0x7f050086;
    public static final int px112=0x7f050087;
    public static final int px1120=0x7f050088;
    public static final int px1121=0x7f050089;
    public static final int px1122=0x7f05008a;
    public static final int px1123=0x7f05008b;
    public static final int px1124=0x7f05008c;
    public static final int px1125=0x7f05008d;
    public static final int px1126=0x7f05008e;
    public static final int px1127=0x7f05008f;
    public static final int px1128=0x7f050090;
    public static final int px1129=0x7f050091;
    public static final int px113=0x7f050092;
    public static final int px1130=0x7f050093;
    public static final int px1131=0x7f050094;
    public static final int px1132=0x7f050095;
    public static final int px1133=0x7f050096;
    public static final int px1134=0x7f050097;
    public static final int px1135=0x7f050098;
    public static final int px1136=0x7f050099;
    public static final int px1137=0x7f05009a;
    public static final int px1138=0x7f05009b;
    public static final int px1139=0x7f05009c;
    public static final int px114=0x7f05009d;
    public static final int px1140=0x7f05009e;
    public static final int px1141=0x7f05009f;
    public static final int px1142=0x7f0500a0;
    public static final int px1143=0x7f0500a1;
    public static final int px1144=0x7f0500a2;
    public static final int px1145=0x7f0500a3;
    public static final int px1146=0x7f0500a4;
    public static final int px1147=0x7f0500a5;
    public static final int px1148=0x7f0500a6;
    public static final int px1149=0x7f0500a7;
    public static final int px115=0x7f0500a8;
    public static final int px1150=0x7f0500a9;
    public static final int px1151=0x7f0500aa;
    public static final int px1152=0x7f0500ab;
    public static final int px1153=0x7f0500ac;
    public static final int px1154=0x7f0500ad;
    public static final int px1155=0x7f0500ae;
    public static final int px1156=0x7f0500af;
    public static final int px1157=0x7f0500b0;
    public static final int px1158=0x7f0500b1;
    public static final int px1159=0x7f0500b2;
    public static final int px116=0x7f0500b3;
    public static final int px1160=0x7f0500b4;
    public static final int px1161=0x7f0500b5;
    public static final int px1162=0x7f0500b6;
    public static final int px1163=0x7f0500b7;
    public static final int px1164=0x7f0500b8;
    public static final int px1165=0x7f0500b9;
    public static final int px1166=0x7f0500ba;
    public static final int px1167=0x7f0500bb;
    public static final int px1168=0x7f0500bc;
    public static final int px1169=0x7f0500bd;
    public static final int px117=0x7f0500be;
    public static final int px1170=0x7f0500bf;
    public static final int px1171=0x7f0500c0;
    public static final int px1172=0x7f0500c1;
    public static final int px1173=0x7f0500c2;
    public static final int px1174=0x7f0500c3;
    public static final int px1175=0x7f0500c4;
    public static final int px1176=0x7f0500c5;
    public static final int px1177=0x7f0500c6;
    public static final int px1178=0x7f0500c7;
    public static final int px1179=0x7f0500c8;
    public static final int px118=0x7f0500c9;
    public static final int px1180=0x7f0500ca;
    public static final int px1181=0x7f0500cb;
    public static final int px1182=0x7f0500cc;
    public static final int px1183=0x7f0500cd;
    public static final int px1184=0x7f0500ce;
    public static final int px1185=0x7f0500cf;
    public static final int px1186=0x7f0500d0;
    public static final int px1187=0x7f0500d1;
    public static final int px1188=0x7f0500d2;
    public static final int px1189=0x7f0500d3;
    public static final int px119=0x7f0500d4;
    public static final int px1190=0x7f0500d5;
    public static final int px1191=0x7f0500d6;
    public static final int px1192=0x7f0500d7;
    public static final int px1193=0x7f0500d8;
    public static final int px1194=0x7f0500d9;
    public static final int px1195=0x7f0500da;
    public static final int px1196=0x7f0500db;
    public static final int px1197=0x7f0500dc;
    public static final int px1198=0x7f0500dd;
    public static final int px1199=0x7f0500de;
    /**
     * px12 lands at entry 0x00df, after the 0x0f run of names starting with px11 and px1100 to
     * px1199 plus px110 to px119. Each two-digit name starts a new block of about 111 entries.
     */
    public static final int px12=0x7f0500df;
    public static final int px120=0x7f0500e0;
    public static final int px1200=0x7f0500e1;
    public static final int px1201=0x7f0500e2;
    public static final int px1202=0x7f0500e3;
    public static final int px1203=0x7f0500e4;
    public static final int px1204=0x7f0500e5;
    public static final int px1205=0x7f0500e6;
    public static final int px1206=0x7f0500e7;
    public static final int px1207=0x7f0500e8;
    public static final int px1208=0x7f0500e9;
    public static final int px1209=0x7f0500ea;
    public static final int px121=0x7f0500eb;
    public static final int px1210=0x7f0500ec;
    public static final int px1211=0x7f0500ed;
    public static final int px1212=0x7f0500ee;
    public static final int px1213=0x7f0500ef;
    public static final int px1214=0x7f0500f0;
    public static final int px1215=0x7f0500f1;
    public static final int px1216=0x7f0500f2;
    public static final int px1217=0x7f0500f3;
    public static final int px1218=0x7f0500f4;
    public static final int px1219=0x7f0500f5;
    public static final int px122=0x7f0500f6;
    public static final int px1220=0x7f0500f7;
    public static final int px1221=0x7f0500f8;
    public static final int px1222=0x7f0500f9;
    public static final int px1223=0x7f0500fa;
    public static final int px1224=0x7f0500fb;
    public static final int px1225=0x7f0500fc;
    public static final int px1226=0x7f0500fd;
    public static final int px1227=0x7f0500fe;
    public static final int px1228=0x7f0500ff;
    /**
     * Entry 0x00ff (px1228) is followed by 0x0100 (px1229). The entry field is 16 bits, so the
     * count carries into the next byte while the 0x05 type byte stays fixed.
     */
    public static final int px1229=0x7f050100;
    public static final int px123=0x7f050101;
    public static final int px1230=0x7f050102;
    public static final int px1231=0x7f050103;
    public static final int px1232=0x7f050104;
    public static final int px1233=0x7f050105;
    public static final int px1234=0x7f050106;
    public static final int px1235=0x7f050107;
    public static final int px1236=0x7f050108;
    public static final int px1237=0x7f050109;
    public static final int px1238=0x7f05010a;
    public static final int px1239=0x7f05010b;
    public static final int px124=0x7f05010c;
    public static final int px1240=0x7f05010d;
    public static final int px1241=0x7f05010e;
    public static final int px1242=0x7f05010f;
    public static final int px1243=0x7f050110;
    public static final int px1244=0x7f050111;
    public static final int px1245=0x7f050112;
    public static final int px1246=0x7f050113;
    public static final int px1247=0x7f050114;
    public static final int px1248=0x7f050115;
    public static final int px1249=0x7f050116;
    public static final int px125=0x7f050117;
    public static final int px1250=0x7f050118;
    public static final int px1251=0x7f050119;
    public static final int px1252=0x7f05011a;
    public static final int px1253=0x7f05011b;
    public static final int px1254=0x7f05011c;
    public static final int px1255=0x7f05011d;
    public static final int px1256=0x7f05011e;
    public static final int px1257=0x7f05011f;
    public static final int px1258=0x7f050120;
    public static final int px1259=0x7f050121;
    public static final int px126=0x7f050122;
    public static final int px1260=0x7f050123;
    public static final int px1261=0x7f050124;
    public static final int px1262=0x7f050125;
    public static final int px1263=0x7f050126;
    public static final int px1264=0x7f050127;
    public static final int px1265=0x7f050128;
    public static final int px1266=0x7f050129;
    public static final int px1267=0x7f05012a;
    public static final int px1268=0x7f05012b;
    public static final int px1269=0x7f05012c;
    public static final int px127=0x7f05012d;
    public static final int px1270=0x7f05012e;
    public static final int px1271=0x7f05012f;
    public static final int px1272=0x7f050130;
    public static final int px1273=0x7f050131;
    public static final int px1274=0x7f050132;
    public static final int px1275=0x7f050133;
    public static final int px1276=0x7f050134;
    public static final int px1277=0x7f050135;
    public static final int px1278=0x7f050136;
    public static final int px1279=0x7f050137;
    public static final int px128=0x7f050138;
    public static final int px1280=0x7f050139;
    public static final int px1281=0x7f05013a;
    public static final int px1282=0x7f05013b;
    public static final int px1283=0x7f05013c;
    public static final int px1284=0x7f05013d;
    public static final int px1285=0x7f05013e;
    public static final int px1286=0x7f05013f;
    public static final int px1287=0x7f050140;
    public static final int px1288=0x7f050141;
    public static final int px1289=0x7f050142;
    public static final int px129=0x7f050143;
    public static final int px1290=0x7f050144;
    public static final int px1291=0x7f050145;
    public static final int px1292=0x7f050146;
    public static final int px1293=0x7f050147;
    public static final int px1294=0x7f050148;
    public static final int px1295=0x7f050149;
    public static final int px1296=0x7f05014a;
    public static final int px1297=0x7f05014b;
    public static final int px1298=0x7f05014c;
    public static final int px1299=0x7f05014d;
    public static final int px13=0x7f05014e;
    public static final int px130=0x7f05014f;
    public static final int px1300=0x7f050150;
    public static final int px1301=0x7f050151;
    public static final int px1302=0x7f050152;
    public static final int px1303=0x7f050153;
    public static final int px1304=0x7f050154;
    public static final int px1305=0x7f050155;
    public static final int px1306=0x7f050156;
    public static final int px1307=0x7f050157;
    public static final int px1308=0x7f050158;
    public static final int px1309=0x7f050159;
    public static final int px131=0x7f05015a;
    public static final int px1310=0x7f05015b;
    public static final int px1311=0x7f05015c;
    public static final int px1312=0x7f05015d;
    public static final int px1313=0x7f05015e;
    public static final int px1314=0x7f05015f;
    public static final int px1315=0x7f050160;
    public static final int px1316=0x7f050161;
    public static final int px1317=0x7f050162;
    public static final int px1318=0x7f050163;
    public static final int px1319=0x7f050164;
    public static final int px132=0x7f050165;
    public static final int px1320=0x7f050166;
    public static final int px1321=0x7f050167;
    public static final int px1322=0x7f050168;
    public static final int px1323=0x7f050169;
    public static final int px1324=0x7f05016a;
    public static final int px1325=0x7f05016b;
    public static final int px1326=0x7f05016c;
    public static final int px1327=0x7f05016d;
    public static final int px1328=0x7f05016e;
    public static final int px1329=0x7f05016f;
    public static final int px133=0x7f050170;
    public static final int px1330=0x7f050171;
    public static final int px1331=0x7f050172;
    public static final int px1332=0x7f050173;
    public static final int px1333=0x7f050174;
    public static final int px1334=0x7f050175;
    public static final int px1335=0x7f050176;
    public static final int px1336=0x7f050177;
    public static final int px1337=0x7f050178;
    public static final int px1338=0x7f050179;
    public static final int px1339=0x7f05017a;
    public static final int px134=0x7f05017b;
    public static final int px1340=0x7f05017c;
    public static final int px1341=0x7f05017d;
    public static final int px1342=0x7f05017e;
    public static final int px1343=0x7f05017f;
    public static final int px1344=0x7f050180;
    public static final int px1345=0x7f050181;
    public static final int px1346=0x7f050182;
    public static final int px1347=0x7f050183;
    public static final int px1348=0x7f050184;
    public static final int px1349=0x7f050185;
    public static final int px135=0x7f050186;
    public static final int px1350=0x7f050187;
    public static final int px1351=0x7f050188;
    public static final int px1352=0x7f050189;
    public static final int px1353=0x7f05018a;
    public static final int px1354=0x7f05018b;
    public static final int px1355=0x7f05018c;
    public static final int px1356=0x7f05018d;
    public static final int px1357=0x7f05018e;
    public static final int px1358=0x7f05018f;
    public static final int px1359=0x7f050190;
    public static final int px136=0x7f050191;
    public static final int px1360=0x7f050192;
    public static final int px1361=0x7f050193;
    public static final int px1362=0x7f050194;
    public static final int px1363=0x7f050195;
    public static final int px1364=0x7f050196;
    public static final int px1365=0x7f050197;
    public static final int px1366=0x7f050198;
    public static final int px1367=0x7f050199;
    public static final int px1368=0x7f05019a;
    public static final int px1369=0x7f05019b;
    public static final int px137=0x7f05019c;
    public static final int px1370=0x7f05019d;
    public static final int px1371=0x7f05019e;
    public static final int px1372=0x7f05019f;
    public static final int px1373=0x7f0501a0;
    public static final int px1374=0x7f0501a1;
    public static final int px1375=0x7f0501a2;
    public static final int px1376=0x7f0501a3;
    public static final int px1377=0x7f0501a4;
    public static final int px1378=0x7f0501a5;
    public static final int px1379=0x7f0501a6;
    public static final int px138=0x7f0501a7;
    public static final int px1380=0x7f0501a8;
    public static final int px1381=0x7f0501a9;
    public static final int px1382=0x7f0501aa;
    public static final int px1383=0x7f0501ab;
    public static final int px1384=0x7f0501ac;
    public static final int px1385=0x7f0501ad;
    public static final int px1386=0x7f0501ae;
    public static final int px1387=0x7f0501af;
    public static final int px1388=0x7f0501b0;
    public static final int px1389=0x7f0501b1;
    public static final int px139=0x7f0501b2;
    public static final int px1390=0x7f0501b3;
    public static final int px1391=0x7f0501b4;
    public static final int px1392=0x7f0501b5;
    public static final int px1393=0x7f0501b6;
    public static final int px1394=0x7f0501b7;
    public static final int px1395=0x7f0501b8;
    public static final int px1396=0x7f0501b9;
    public static final int px1397=0x7f0501ba;
    public static final int px1398=0x7f0501bb;
    public static final int px1399=0x7f0501bc;
    public static final int px14=0x7f0501bd;
    public static final int px140=0x7f0501be;
    public static final int px1400=0x7f0501bf;
    public static final int px1401=0x7f0501c0;
    public static final int px1402=0x7f0501c1;
    public static final int px1403=0x7f0501c2;
    public static final int px1404=0x7f0501c3;
    public static final int px1405=0x7f0501c4;
    public static final int px1406=0x7f0501c5;
    public static final int px1407=0x7f0501c6;
    public static final int px1408=0x7f0501c7;
    public static final int px1409=0x7f0501c8;
    public static final int px141=0x7f0501c9;
    public static final int px1410=0x7f0501ca;
    public static final int px1411=0x7f0501cb;
    public static final int px1412=0x7f0501cc;
    public static final int px1413=0x7f0501cd;
    public static final int px1414=0x7f0501ce;
    public static final int px1415=0x7f0501cf;
    public static final int px1416=0x7f0501d0;
    public static final int px1417=0x7f0501d1;
    public static final int px1418=0x7f0501d2;
    public static final int px1419=0x7f0501d3;
    public static final int px142=0x7f0501d4;
    public static final int px1420=0x7f0501d5;
    public static final int px1421=0x7f0501d6;
    public static final int px1422=0x7f0501d7;
    public static final int px1423=0x7f0501d8;
    public static final int px1424=0x7f0501d9;
    public static final int px1425=0x7f0501da;
    public static final int px1426=0x7f0501db;
    public static final int px1427=0x7f0501dc;
    public static final int px1428=0x7f0501dd;
    public static final int px1429=0x7f0501de;
    public static final int px143=0x7f0501df;
    public static final int px1430=0x7f0501e0;
    public static final int px1431=0x7f0501e1;
    public static final int px1432=0x7f0501e2;
    public static final int px1433=0x7f0501e3;
    public static final int px1434=0x7f0501e4;
    public static final int px1435=0x7f0501e5;
    public static final int px1436=0x7f0501e6;
    public static final int px1437=0x7f0501e7;
    public static final int px1438=0x7f0501e8;
    public static final int px1439=0x7f0501e9;
    public static final int px144=0x7f0501ea;
    public static final int px1440=0x7f0501eb;
    public static final int px1441=0x7f0501ec;
    public static final int px1442=0x7f0501ed;
    public static final int px1443=0x7f0501ee;
    public static final int px1444=0x7f0501ef;
    public static final int px1445=0x7f0501f0;
    public static final int px1446=0x7f0501f1;
    public static final int px1447=0x7f0501f2;
    public static final int px1448=0x7f0501f3;
    public static final int px1449=0x7f0501f4;
    public static final int px145=0x7f0501f5;
    public static final int px1450=0x7f0501f6;
    public static final int px1451=0x7f0501f7;
    public static final int px1452=0x7f0501f8;
    public static final int px1453=0x7f0501f9;
    public static final int px1454=0x7f0501fa;
    public static final int px1455=0x7f0501fb;
    public static final int px1456=0x7f0501fc;
    public static final int px1457=0x7f0501fd;
    public static final int px1458=0x7f0501fe;
    public static final int px1459=0x7f0501ff;
    /**
     * px146 takes entry 0x0200. Compared with the px1459 entry just before it, this keeps the same
     * pattern of a three-digit name following the last four-digit name with its prefix.
     */
    public static final int px146=0x7f050200;
}
