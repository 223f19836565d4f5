package com.obdevo.todayplay;

/**
 * Each field holds an Android resource ID for a dimension, in the usual 0xPPTTEEEE layout: package
 * byte, type byte, then a 16-bit entry index. For example, px3000 = 2131037115 = 0x7F050BBB, which
 * is package 0x7F, type 0x05 and entry 0x0BBB (3003). Every field is public static final int and
 * set from a literal, so Java inlines these values into any class that reads them at compile time.
 * Changing a number here does not update already compiled callers, and their lookups would then
 * point at a different entry. Each ID must match the entry in the resource table it is packaged
 * with. The fields are declared in no useful order, but Java resolves them by name, so reordering
 * lines changes nothing.
 */
public final class R$dimen {
    /**
     * In this file, names with four digits form one unbroken run of IDs in numeric order: ID =
     * 2131034115 + n for pxN. For example, px3000 is 2131034115 + 3000 = 2131037115, and px3436 is
     * 2131034115 + 3436 = 2131037551. Inserting or removing a four-digit name would shift every
     * later entry in this run by one.
     */
    public static final int px3000 = 2131037115;
    public static final int px3001 = 2131037116;
    public static final int px3002 = 2131037117;
    public static final int px3003 = 2131037118;
    public static final int px3004 = 2131037119;
    public static final int px3005 = 2131037120;
    public static final int px3006 = 2131037121;
    public static final int px3007 = 2131037122;
    public static final int px3008 = 2131037123;
    public static final int px3009 = 2131037124;
    /**
     * Names with one to three digits use a separate block of IDs starting near 2131035252. This is
     * about 1855 entries below the four-digit run, so px301 (2131035260) is not next to px3009
     * (2131037124) even though the two lines sit together.
     */
    public static final int px301 = 2131035260;
    public static final int px3010 = 2131037125;
    public static final int px3011 = 2131037126;
    public static final int px3012 = 2131037127;
    public static final int px3013 = 2131037128;
    public static final int px3014 = 2131037129;
    public static final int px3015 = 2131037130;
    public static final int px3016 = 2131037131;
    public static final int px3017 = 2131037132;
    public static final int px3018 = 2131037133;
    public static final int px3019 = 2131037134;
    /**
     * Within the shorter-name block, IDs rise by one per name in string order, not numeric order.
     * This is why px301, px302 and px303 are 2131035260, 2131035261 and 2131035262.
     */
    public static final int px302 = 2131035261;
    public static final int px3020 = 2131037135;
    public static final int px3021 = 2131037136;
    public static final int px3022 = 2131037137;
    public static final int px3023 = 2131037138;
    public static final int px3024 = 2131037139;
    public static final int px3025 = 2131037140;
    public static final int px3026 = 2131037141;
    public static final int px3027 = 2131037142;
    public static final int px3028 = 2131037143;
    public static final int px3029 = 2131037144;
    public static final int px303 = 2131035262;
    public static final int px3030 = 2131037145;
    public static final int px3031 = 2131037146;
    public static final int px3032 = 2131037147;
    public static final int px3033 = 2131037148;
    public static final int px3034 = 2131037149;
    public static final int px3035 = 2131037150;
    public static final int px3036 = 2131037151;
    public static final int px3037 = 2131037152;
    public static final int px3038 = 2131037153;
    public static final int px3039 = 2131037154;
    public static final int px304 = 2131035263;
    public static final int px3040 = 2131037155;
    public static final int px3041 = 2131037156;
    public static final int px3042 = 2131037157;
    public static final int px3043 = 2131037158;
    public static final int px3044 = 2131037159;
    public static final int px3045 = 2131037160;
    public static final int px3046 = 2131037161;
    public static final int px3047 = 2131037162;
    public static final int px3048 = 2131037163;
    public static final int px3049 = 2131037164;
    public static final int px305 = 2131035264;
    public static final int px3050 = 2131037165;
    public static final int px3051 = 2131037166;
    public static final int px3052 = 2131037167;
    public static final int px3053 = 2131037168;
    public static final int px3054 = 2131037169;
    public static final int px3055 = 2131037170;
    public static final int px3056 = 2131037171;
    public static final int px3057 = 2131037172;
    public static final int px3058 = 2131037173;
    public static final int px3059 = 2131037174;
    public static final int px306 = 2131035265;
    public static final int px3060 = 2131037175;
    public static final int px3061 = 2131037176;
    public static final int px3062 = 2131037177;
    public static final int px3063 = 2131037178;
    public static final int px3064 = 2131037179;
    public static final int px3065 = 2131037180;
    public static final int px3066 = 2131037181;
    public static final int px3067 = 2131037182;
    public static final int px3068 = 2131037183;
    public static final int px3069 = 2131037184;
    public static final int px307 = 2131035266;
    public static final int px3070 = 2131037185;
    public static final int px3071 = 2131037186;
    public static final int px3072 = 2131037187;
    public static final int px3073 = 2131037188;
    public static final int px3074 = 2131037189;
    public static final int px3075 = 2131037190;
    public static final int px3076 = 2131037191;
    public static final int px3077 = 2131037192;
    public static final int px3078 = 2131037193;
    public static final int px3079 = 2131037194;
    public static final int px308 = 2131035267;
    public static final int px3080 = 2131037195;
    public static final int px3081 = 2131037196;
    public static final int px3082 = 2131037197;
    public static final int px3083 = 2131037198;
    public static final int px3084 = 2131037199;
    public static final int px3085 = 2131037200;
    public static final int px3086 = 2131037201;
    public static final int px3087 = 2131037202;
    public static final int px3088 = 2131037203;
    public static final int px3089 = 2131037204;
    public static final int px309 = 2131035268;
    public static final int px3090 = 2131037205;
    public static final int px3091 = 2131037206;
    public static final int px3092 = 2131037207;
    public static final int px3093 = 2131037208;
    public static final int px3094 = 2131037209;
    public static final int px3095 = 2131037210;
    public static final int px3096 = 2131037211;
    public static final int px3097 = 2131037212;
    public static final int px3098 = 2131037213;
    public static final int px3099 = 2131037214;
    /**
     * px31 comes right after px309 in string order, so it takes the next ID: px309 = 2131035268
     * and px31 = 2131035269. px310 then follows at 2131035270.
     */
    public static final int px31 = 2131035269;
    /**
     * Because the order is string order, px310 is one above px31 and eleven above px300
     * (2131035259). The numeric value in a name says nothing about where its ID falls.
     */
    public static final int px310 = 2131035270;
    public static final int px3100 = 2131037215;
    public static final int px3101 = 2131037216;
    public static final int px3102 = 2131037217;
    public static final int px3103 = 2131037218;
    public static final int px3104 = 2131037219;
    public static final int px3105 = 2131037220;
    public static final int px3106 = 2131037221;
    public static final int px3107 = 2131037222;
    public static final int px3108 = 2131037223;
    public static final int px3109 = 2131037224;
    public static final int px311 = 2131035271;
    public static final int px3110 = 2131037225;
    public static final int px3111 = 2131037226;
    public static final int px3112 = 2131037227;
    public static final int px3113 = 2131037228;
    public static final int px3114 = 2131037229;
    public static final int px3115 = 2131037230;
    public static final int px3116 = 2131037231;
    public static final int px3117 = 2131037232;
    public static final int px3118 = 2131037233;
    public static final int px3119 = 2131037234;
    public static final int px312 = 2131035272;
    public static final int px3120 = 2131037235;
    public static final int px3121 = 2131037236;
    public static final int px3122 = 2131037237;
    public static final int px3123 = 2131037238;
    public static final int px3124 = 2131037239;
    public static final int px3125 = 2131037240;
    public static final int px3126 = 2131037241;
    public static final int px3127 = 2131037242;
    public static final int px3128 = 2131037243;
    public static final int px3129 = 2131037244;
    public static final int px313 = 2131035273;
    public static final int px3130 = 2131037245;
    public static final int px3131 = 2131037246;
    public static final int px3132 = 2131037247;
    public static final int px3133 = 2131037248;
    public static final int px3134 = 2131037249;
    public static final int px3135 = 2131037250;
    public static final int px3136 = 2131037251;
    public static final int px3137 = 2131037252;
    public static final int px3138 = 2131037253;
    public static final int px3139 = 2131037254;
    public static final int px314 = 2131035274;
    public static final int px3140 = 2131037255;
    public static final int px3141 = 2131037256;
    public static final int px3142 = 2131037257;
    public static final int px3143 = 2131037258;
    public static final int px3144 = 2131037259;
    public static final int px3145 = 2131037260;
    public static final int px3146 = 2131037261;
    public static final int px3147 = 2131037262;
    public static final int px3148 = 2131037263;
    public static final int px3149 = 2131037264;
    public static final int px315 = 2131035275;
    public static final int px3150 = 2131037265;
    public static final int px3151 = 2131037266;
    public static final int px3152 = 2131037267;
    public static final int px3153 = 2131037268;
    public static final int px3154 = 2131037269;
    public static final int px3155 = 2131037270;
    public static final int px3156 = 2131037271;
    public static final int px3157 = 2131037272;
    public static final int px3158 = 2131037273;
    public static final int px3159 = 2131037274;
    public static final int px316 = 2131035276;
    public static final int px3160 = 2131037275;
    public static final int px3161 = 2131037276;
    public static final int px3162 = 2131037277;
    public static final int px3163 = 2131037278;
    public static final int px3164 = 2131037279;
    public static final int px3165 = 2131037280;
    public static final int px3166 = 2131037281;
    public static final int px3167 = 2131037282;
    public static final int px3168 = 2131037283;
    public static final int px3169 = 2131037284;
    public static final int px317 = 2131035277;
    public static final int px3170 = 2131037285;
    public static final int px3171 = 2131037286;
    public static final int px3172 = 2131037287;
    public static final int px3173 = 2131037288;
    public static final int px3174 = 2131037289;
    public static final int px3175 = 2131037290;
    public static final int px3176 = 2131037291;
    public static final int px3177 = 2131037292;
    public static final int px3178 = 2131037293;
    public static final int px3179 = 2131037294;
    public static final int px318 = 2131035278;
    public static final int px3180 = 2131037295;
    public static final int px3181 = 2131037296;
    public static final int px3182 = 2131037297;
    public static final int px3183 = 2131037298;
    public static final int px3184 = 2131037299;
    public static final int px3185 = 2131037300;
    public static final int px3186 = 2131037301;
    public static final int px3187 = 2131037302;
    public static final int px3188 = 2131037303;
    public static final int px3189 = 2131037304;
    public static final int px319 = 2131035279;
    public static final int px3190 = 2131037305;
    public static final int px3191 = 2131037306;
    public static final int px3192 = 2131037307;
    public static final int px3193 = 2131037308;
    public static final int px3194 = 2131037309;
    public static final int px3195 = 2131037310;
    public static final int px3196 = 2131037311;
    public static final int px3197 = 2131037312;
    public static final int px3198 = 2131037313;
    public static final int px3199 = 2131037314;
    /**
     * Same string-order step again: px3199 ends the four-digit lines above, but px32 continues the
     * shorter-name run after px319. px319 = 2131035279 and px32 = 2131035280.
     */
    public static final int px32 = 2131035280;
    public static final int px320 = 2131035281;
    public static final int px3200 = 2131037315;
    public static final int px3201 = 2131037316;
    public static final int px3202 = 2131037317;
    public static final int px3203 = 2131037318;
    public static final int px3204 = 2131037319;
    public static final int px3205 = 2131037320;
    public static final int px3206 = 2131037321;
    public static final int px3207 = 2131037322;
    public static final int px3208 = 2131037323;
    public static final int px3209 = 2131037324;
    public static final int px321 = 2131035282;
    public static final int px3210 = 2131037325;
    public static final int px3211 = 2131037326;
    public static final int px3212 = 2131037327;
    public static final int px3213 = 2131037328;
    public static final int px3214 = 2131037329;
    public static final int px3215 = 2131037330;
    public static final int px3216 = 2131037331;
    public static final int px3217 = 2131037332;
    public static final int px3218 = 2131037333;
    public static final int px3219 = 2131037334;
    public static final int px322 = 2131035283;
    public static final int px3220 = 2131037335;
    public static final int px3221 = 2131037336;
    public static final int px3222 = 2131037337;
    public static final int px3223 = 2131037338;
    public static final int px3224 = 2131037339;
    public static final int px3225 = 2131037340;
    public static final int px3226 = 2131037341;
    public static final int px3227 = 2131037342;
    public static final int px3228 = 2131037343;
    public static final int px3229 = 2131037344;
    public static final int px323 = 2131035284;
    public static final int px3230 = 2131037345;
    public static final int px3231 = 2131037346;
    public static final int px3232 = 2131037347;
    public static final int px3233 = 2131037348;
    public static final int px3234 = 2131037349;
    public static final int px3235 = 2131037350;
    public static final int px3236 = 2131037351;
    public static final int px3237 = 2131037352;
    public static final int px3238 = 2131037353;
    public static final int px3239 = 2131037354;
    public static final int px324 = 2131035285;
    public static final int px3240 = 2131037355;
    public static final int px3241 = 2131037356;
    public static final int px3242 = 2131037357;
    public static final int px3243 = 2131037358;
    public static final int px3244 = 2131037359;
    public static final int px3245 = 2131037360;
    public static final int px3246 = 2131037361;
    public static final int px3247 = 2131037362;
    public static final int px3248 = 2131037363;
    public static final int px3249 = 2131037364;
    public static final int px325 = 2131035286;
    public static final int px3250 = 2131037365;
    public static final int px3251 = 2131037366;
    public static final int px3252 = 2131037367;
    public static final int px3253 = 2131037368;
    public static final int px3254 = 2131037369;
    public static final int px3255 = 2131037370;
    public static final int px3256 = 2131037371;
    public static final int px3257 = 2131037372;
    public static final int px3258 = 2131037373;
    public static final int px3259 = 2131037374;
    public static final int px326 = 2131035287;
    public static final int px3260 = 2131037375;
    public static final int px3261 = 2131037376;
    public static final int px3262 = 2131037377;
    public static final int px3263 = 2131037378;
    public static final int px3264 = 2131037379;
    public static final int px3265 = 2131037380;
    public static final int px3266 = 2131037381;
    public static final int px3267 = 2131037382;
    public static final int px3268 = 2131037383;
    public static final int px3269 = 2131037384;
    public static final int px327 = 2131035288;
    public static final int px3270 = 2131037385;
    public static final int px3271 = 2131037386;
    public static final int px3272 = 2131037387;
    public static final int px3273 = 2131037388;
    public static final int px3274 = 2131037389;
    public static final int px3275 = 2131037390;
    public static final int px3276 = 2131037391;
    public static final int px3277 = 2131037392;
    public static final int px3278 = 2131037393;
    public static final int px3279 = 2131037394;
    public static final int px328 = 2131035289;
    public static final int px3280 = 2131037395;
    public static final int px3281 = 2131037396;
    public static final int px3282 = 2131037397;
    public static final int px3283 = 2131037398;
    public static final int px3284 = 2131037399;
    public static final int px3285 = 2131037400;
    public static final int px3286 = 2131037401;
    public static final int px3287 = 2131037402;
    public static final int px3288 = 2131037403;
    public static final int px3289 = 2131037404;
    public static final int px329 = 2131035290;
    public static final int px3290 = 2131037405;
    public static final int px3291 = 2131037406;
    public static final int px3292 = 2131037407;
    public static final int px3293 = 2131037408;
    public static final int px3294 = 2131037409;
    public static final int px3295 = 2131037410;
    public static final int px3296 = 2131037411;
    public static final int px3297 = 2131037412;
    public static final int px3298 = 2131037413;
    public static final int px3299 = 2131037414;
    /**
     * px33 = 2131035291 follows px329 = 2131035290, continuing the shorter-name run without a gap.
     */
    public static final int px33 = 2131035291;
    public static final int px330 = 2131035292;
    public static final int px3300 = 2131037415;
    public static final int px3301 = 2131037416;
    public static final int px3302 = 2131037417;
    public static final int px3303 = 2131037418;
    public static final int px3304 = 2131037419;
    public static final int px3305 = 2131037420;
    public static final int px3306 = 2131037421;
    public static final int px3307 = 2131037422;
    public static final int px3308 = 2131037423;
    public static final int px3309 = 2131037424;
    public static final int px331 = 2131035293;
    public static final int px3310 = 2131037425;
    public static final int px3311 = 2131037426;
    public static final int px3312 = 2131037427;
    public static final int px3313 = 2131037428;
    public static final int px3314 = 2131037429;
    public static final int px3315 = 2131037430;
    public static final int px3316 = 2131037431;
    public static final int px3317 = 2131037432;
    public static final int px3318 = 2131037433;
    public static final int px3319 = 2131037434;
    public static final int px332 = 2131035294;
    public static final int px3320 = 2131037435;
    public static final int px3321 = 2131037436;
    public static final int px3322 = 2131037437;
    public static final int px3323 = 2131037438;
    public static final int px3324 = 2131037439;
    public static final int px3325 = 2131037440;
    public static final int px3326 = 2131037441;
    public static final int px3327 = 2131037442;
    public static final int px3328 = 2131037443;
    public static final int px3329 = 2131037444;
    public static final int px333 = 2131035295;
    public static final int px3330 = 2131037445;
    public static final int px3331 = 2131037446;
    public static final int px3332 = 2131037447;
    public static final int px3333 = 2131037448;
    public static final int px3334 = 2131037449;
    public static final int px3335 = 2131037450;
    public static final int px3336 = 2131037451;
    public static final int px3337 = 2131037452;
    public static final int px3338 = 2131037453;
    public static final int px3339 = 2131037454;
    public static final int px334 = 2131035296;
    public static final int px3340 = 2131037455;
    public static final int px3341 = 2131037456;
    public static final int px3342 = 2131037457;
    public static final int px3343 = 2131037458;
    public static final int px3344 = 2131037459;
    public static final int px3345 = 2131037460;
    public static final int px3346 = 2131037461;
    public static final int px3347 = 2131037462;
    public static final int px3348 = 2131037463;
    public static final int px3349 = 2131037464;
    public static final int px335 = 2131035297;
    public static final int px3350 = 2131037465;
    public static final int px3351 = 2131037466;
    public static final int px3352 = 2131037467;
    public static final int px3353 = 2131037468;
    public static final int px3354 = 2131037469;
    public static final int px3355 = 2131037470;
    public static final int px3356 = 2131037471;
    public static final int px3357 = 2131037472;
    public static final int px3358 = 2131037473;
    public static final int px3359 = 2131037474;
    public static final int px336 = 2131035298;
    public static final int px3360 = 2131037475;
    public static final int px3361 = 2131037476;
    public static final int px3362 = 2131037477;
    public static final int px3363 = 2131037478;
    public static final int px3364 = 2131037479;
    public static final int px3365 = 2131037480;
    public static final int px3366 = 2131037481;
    public static final int px3367 = 2131037482;
    public static final int px3368 = 2131037483;
    public static final int px3369 = 2131037484;
    public static final int px337 = 2131035299;
    public static final int px3370 = 2131037485;
    public static final int px3371 = 2131037486;
    public static final int px3372 = 2131037487;
    public static final int px3373 = 2131037488;
    public static final int px3374 = 2131037489;
    public static final int px3375 = 2131037490;
    public static final int px3376 = 2131037491;
    public static final int px3377 = 2131037492;
    public static final int px3378 = 2131037493;
    public static final int px3379 = 2131037494;
    public static final int px338 = 2131035300;
    public static final int px3380 = 2131037495;
    public static final int px3381 = 2131037496;
    public static final int px3382 = 2131037497;
    public static final int px3383 = 2131037498;
    public static final int px3384 = 2131037499;
    public static final int px3385 = 2131037500;
    public static final int px3386 = 2131037501;
    public static final int px3387 = 2131037502;
    public static final int px3388 = 2131037503;
    public static final int px3389 = 2131037504;
    public static final int px339 = 2131035301;
    public static final int px3390 = 2131037505;
    public static final int px3391 = 2131037506;
    public static final int px3392 = 2131037507;
    public static final int px3393 = 2131037508;
    public static final int px3394 = 2131037509;
    public static final int px3395 = 2131037510;
    public static final int px3396 = 2131037511;
    public static final int px3397 = 2131037512;
    public static final int px3398 = 2131037513;
    public static final int px3399 = 2131037514;
    /**
     * px34 = 2131035302 follows px339 = 2131035301, and px340 through px343 continue at 2131035303
     * to 2131035306.
     */
    public static final int px34 = 2131035302;
    public static final int px340 = 2131035303;
    public static final int px3400 = 2131037515;
    public static final int px3401 = 2131037516;
    public static final int px3402 = 2131037517;
    public static final int px3403 = 2131037518;
    public static final int px3404 = 2131037519;
    public static final int px3405 = 2131037520;
    public static final int px3406 = 2131037521;
    public static final int px3407 = 2131037522;
    public static final int px3408 = 2131037523;
    public static final int px3409 = 2131037524;
    public static final int px341 = 2131035304;
    public static final int px3410 = 2131037525;
    public static final int px3411 = 2131037526;
    public static final int px3412 = 2131037527;
    public static final int px3413 = 2131037528;
    public static final int px3414 = 2131037529;
    public static final int px3415 = 2131037530;
    public static final int px3416 = 2131037531;
    public static final int px3417 = 2131037532;
    public static final int px3418 = 2131037533;
    public static final int px3419 = 2131037534;
    public static final int px342 = 2131035305;
    public static final int px3420 = 2131037535;
    public static final int px3421 = 2131037536;
    public static final int px3422 = 2131037537;
    public static final int px3423 = 2131037538;
    public static final int px3424 = 2131037539;
    public static final int px3425 = 2131037540;
    public static final int px3426 = 2131037541;
    public static final int px3427 = 2131037542;
    public static final int px3428 = 2131037543;
    public static final int px3429 = 2131037544;
    public static final int px343 = 2131035306;
    public static final int px3430 = 2131037545;
    public static final int px3431 = 2131037546;
    public static final int px3432 = 2131037547;
    public static final int px3433 = 2131037548;
    public static final int px3434 = 2131037549;
    public static final int px3435 = 2131037550;
    public static final int px3436 = 2131037551;
    /**
     * These lines sit at the start of the shorter-name run shown here: px295 = 2131035252,
     * counting up by one through px299 = 2131035256.
     */
    public static final int px295 = 2131035252;
    public static final int px296 = 2131035253;
    public static final int px297 = 2131035254;
    public static final int px298 = 2131035255;
    public static final int px299 = 2131035256;
    /**
     * px3 sorts after px299 and before px30 as a string, so it takes 2131035257, between px299
     * (2131035256) and px30 (2131035258). Any new name that sorts between existing short names
     * would change the IDs of all later ones.
     */
    public static final int px3 = 2131035257;
    /**
     * px30 = 2131035258 is followed by px300 = 2131035259 and then px301 = 2131035260. This shows
     * that in string order a name is followed by its longer extensions before the next sibling.
     */
    public static final int px30 = 2131035258;
    /**
     * px300 does not sit next to px3000. px3000 lives in the four-digit run at 2131037115, not at
     * 2131035260, which px301 holds.
     */
    public static final int px300 = 2131035259;
    /**
     * The four-digit run shown here starts at px2943 = 2131037058. From there, each name adds one,
     * so px2943 + 57 steps reaches px3000 at 2131037115.
     */
    public static final int px2943 = 2131037058;
    public static final int px2944 = 2131037059;
    public static final int px2945 = 2131037060;
    public static final int px2946 = 2131037061;
    public static final int px2947 = 2131037062;
    public static final int px2948 = 2131037063;
    public static final int px2949 = 2131037064;
    public static final int px2950 = 2131037065;
    public static final int px2951 = 2131037066;
    public static final int px2952 = 2131037067;
    public static final int px2953 = 2131037068;
    public static final int px2954 = 2131037069;
    public static final int px2955 = 2131037070;
    public static final int px2956 = 2131037071;
    public static final int px2957 = 2131037072;
    public static final int px2958 = 2131037073;
    public static final int px2959 = 2131037074;
    public static final int px2960 = 2131037075;
    public static final int px2961 = 2131037076;
    public static final int px2962 = 2131037077;
    public static final int px2963 = 2131037078;
    public static final int px2964 = 2131037079;
    public static final int px2965 = 2131037080;
    public static final int px2966 = 2131037081;
    public static final int px2967 = 2131037082;
    public static final int px2968 = 2131037083;
    public static final int px2969 = 2131037084;
    public static final int px2970 = 2131037085;
    public static final int px2971 = 2131037086;
    public static final int px2972 = 2131037087;
    public static final int px2973 = 2131037088;
    public static final int px2974 = 2131037089;
    public static final int px2975 = 2131037090;
    public static final int px2976 = 2131037091;
    public static final int px2977 = 2131037092;
    public static final int px2978 = 2131037093;
    public static final int px2979 = 2131037094;
    public static final int px2980 = 2131037095;
    public static final int px2981 = 2131037096;
    public static final int px2982 = 2131037097;
    public static final int px2983 = 2131037098;
    public static final int px2984 = 2131037099;
    public static final int px2985 = 2131037100;
    public static final int px2986 = 2131037101;
    public static final int px2987 = 2131037102;
    public static final int px2988 = 2131037103;
    public static final int px2989 = 2131037104;
    public static final int px2990 = 2131037105;
    public static final int px2991 = 2131037106;
    public static final int px2992 = 2131037107;
    public static final int px2993 = 2131037108;
    public static final int px2994 = 2131037109;
    public static final int px2995 = 2131037110;
    public static final int px2996 = 2131037111;
    public static final int px2997 = 2131037112;
    public static final int px2998 = 2131037113;
    /**
     * px2999 = 2131037114 and px3000 = 2131037115 are adjacent. For four-digit names, string order
     * and numeric order agree, so the run is unbroken across the change of leading digit.
     */
    public static final int px2999 = 2131037114;
}
