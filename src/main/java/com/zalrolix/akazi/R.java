package com.zalrolix.akazi;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_launcher = 0x7f060006;

    private drawable() {}
  }

  public static final class string {
    public static int about_company = 0x7f0a0000;

    public static int add_entry = 0x7f0a0001;

    public static int admin = 0x7f0a0002;

    public static int admin_console = 0x7f0a0003;

    public static int all_jobs = 0x7f0a0004;

    public static int analytics = 0x7f0a0005;

    public static int any = 0x7f0a0007;

    public static int app_name = 0x7f0a0008;

    public static int applicants = 0x7f0a0009;

    public static int application_status = 0x7f0a000f;

    public static int applied_label = 0x7f0a000a;

    public static int applied_on = 0x7f0a000b;

    public static int apply_success = 0x7f0a000c;

    public static int approve = 0x7f0a000d;

    public static int apps_count = 0x7f0a000e;

    public static int cancel = 0x7f0a0016;

    public static int choose_language = 0x7f0a0017;

    public static int clear_filters = 0x7f0a0018;

    public static int closes_in = 0x7f0a001b;

    public static int closes_today = 0x7f0a001c;

    public static int company = 0x7f0a001d;

    public static int continue_ = 0x7f0a001e;

    public static int create_account = 0x7f0a001f;

    public static int cv_builder = 0x7f0a0020;

    public static int cv_education = 0x7f0a0021;

    public static int cv_experience = 0x7f0a0022;

    public static int cv_generator = 0x7f0a0010;

    public static int cv_personal = 0x7f0a0023;

    public static int cv_preview = 0x7f0a0024;

    public static int cv_saved = 0x7f0a0025;

    public static int cv_skills = 0x7f0a0026;

    public static int data_saver = 0x7f0a0027;

    public static int data_saver_banner = 0x7f0a0028;

    public static int data_saver_desc = 0x7f0a0029;

    public static int days_unit = 0x7f0a002a;

    public static int demo_hint = 0x7f0a002d;

    public static int description = 0x7f0a002e;

    public static int details = 0x7f0a002f;

    public static int edit_profile = 0x7f0a0031;

    public static int education = 0x7f0a0011;

    public static int education_level = 0x7f0a0032;

    public static int email = 0x7f0a0033;

    public static int employer = 0x7f0a0034;

    public static int employer_dashboard = 0x7f0a0035;

    public static int empty_jobs = 0x7f0a0036;

    public static int experience_years = 0x7f0a0037;

    public static int expired = 0x7f0a0038;

    public static int export_pdf = 0x7f0a0039;

    public static int filter_category = 0x7f0a003a;

    public static int filter_location = 0x7f0a003b;

    public static int filter_remote = 0x7f0a003c;

    public static int filter_type = 0x7f0a003d;

    public static int filters = 0x7f0a003e;

    public static int full_name = 0x7f0a003f;

    public static int funnel = 0x7f0a0040;

    public static int funnel_applied = 0x7f0a0041;

    public static int funnel_hired = 0x7f0a0042;

    public static int funnel_shortlisted = 0x7f0a0043;

    public static int funnel_viewed = 0x7f0a0044;

    public static int get_started = 0x7f0a0045;

    public static int have_account = 0x7f0a0046;

    public static int headline = 0x7f0a0047;

    public static int i_am_a = 0x7f0a0048;

    public static int institution = 0x7f0a004b;

    public static int job_posted = 0x7f0a004c;

    public static int job_title = 0x7f0a004d;

    public static int lang_en = 0x7f0a004e;

    public static int lang_fr = 0x7f0a004f;

    public static int lang_rw = 0x7f0a0050;

    public static int language = 0x7f0a0051;

    public static int location = 0x7f0a0052;

    public static int login = 0x7f0a0053;

    public static int logout = 0x7f0a0054;

    public static int mark_hired = 0x7f0a008e;

    public static int mark_reviewed = 0x7f0a008f;

    public static int mark_shortlisted = 0x7f0a0090;

    public static int match = 0x7f0a0091;

    public static int matched_skills = 0x7f0a0092;

    public static int min_salary = 0x7f0a0093;

    public static int missing_skills = 0x7f0a0094;

    public static int my_applications = 0x7f0a0095;

    public static int my_listings = 0x7f0a0096;

    public static int nav_applications = 0x7f0a0097;

    public static int nav_dashboard = 0x7f0a0098;

    public static int nav_home = 0x7f0a0099;

    public static int nav_profile = 0x7f0a009a;

    public static int nav_saved = 0x7f0a009b;

    public static int nav_search = 0x7f0a009c;

    public static int need_cv = 0x7f0a009e;

    public static int no_account = 0x7f0a009f;

    public static int no_applications = 0x7f0a00a0;

    public static int no_notifications = 0x7f0a00a1;

    public static int no_saved = 0x7f0a00a2;

    public static int notifications = 0x7f0a00a4;

    public static int one_tap_apply = 0x7f0a00a5;

    public static int password = 0x7f0a00a6;

    public static int pdf_saved = 0x7f0a00a7;

    public static int pending_employers = 0x7f0a00a8;

    public static int pending_verification = 0x7f0a00a9;

    public static int period = 0x7f0a00aa;

    public static int phone = 0x7f0a00ab;

    public static int post_job = 0x7f0a00ac;

    public static int preferred_categories = 0x7f0a00ad;

    public static int preferred_categories_comma = 0x7f0a0012;

    public static int preferred_locations = 0x7f0a00ae;

    public static int preferred_locations_comma = 0x7f0a0013;

    public static int profile_saved = 0x7f0a00af;

    public static int profile_settings = 0x7f0a00b0;

    public static int publish = 0x7f0a00b1;

    public static int qualification = 0x7f0a00b2;

    public static int recommended = 0x7f0a00b5;

    public static int register = 0x7f0a00b6;

    public static int registration_number = 0x7f0a00b7;

    public static int reject = 0x7f0a00b8;

    public static int report = 0x7f0a00b9;

    public static int report_sent = 0x7f0a00ba;

    public static int requirements = 0x7f0a00bb;

    public static int responsibilities = 0x7f0a00bc;

    public static int results_count = 0x7f0a00bd;

    public static int role_title = 0x7f0a00be;

    public static int salary = 0x7f0a00bf;

    public static int salary_insights = 0x7f0a00c0;

    public static int save = 0x7f0a00c1;

    public static int save_cv = 0x7f0a00c2;

    public static int save_job = 0x7f0a00c3;

    public static int save_profile = 0x7f0a00c4;

    public static int saved_job = 0x7f0a00c5;

    public static int saved_jobs = 0x7f0a00c6;

    public static int search_hint = 0x7f0a00c7;

    public static int seeker = 0x7f0a00c8;

    public static int share = 0x7f0a00ca;

    public static int share_text = 0x7f0a00cb;

    public static int sign_in = 0x7f0a00cc;

    public static int skills_comma = 0x7f0a0014;

    public static int skills_hint = 0x7f0a00cd;

    public static int status_HIRED = 0x7f0a00d1;

    public static int status_REJECTED = 0x7f0a00d2;

    public static int status_REVIEWED = 0x7f0a00d3;

    public static int status_SHORTLISTED = 0x7f0a00d4;

    public static int status_SUBMITTED = 0x7f0a00d5;

    public static int submit_verification = 0x7f0a00d7;

    public static int summary = 0x7f0a00d8;

    public static int tagline = 0x7f0a00db;

    public static int time_to_fill = 0x7f0a00dd;

    public static int typical_range = 0x7f0a00e0;

    public static int unverified = 0x7f0a00e1;

    public static int verification = 0x7f0a00e2;

    public static int verification_submitted = 0x7f0a00e3;

    public static int verified = 0x7f0a00e4;

    public static int verified_employer = 0x7f0a00e5;

    public static int views = 0x7f0a00e6;

    public static int why_this_match = 0x7f0a00e7;

    public static int year = 0x7f0a00e8;

    private string() {}
  }

  public static final class style {
    public static int Theme_Akazi = 0x7f0b000a;

    private style() {}
  }
}
