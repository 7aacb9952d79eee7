/*
 * Builds fixed, fictional records in memory for users, employers, jobs and seekers, plus a
 * category list, linked only by string ids. Each employer's second argument names a u_emp user,
 * each job's employer argument names an employer id, and each seeker's first argument names a
 * SEEKER user. Kotlin runs the object's property initializers top to bottom on first access, so
 * every password hash is computed at that point and every job time is an offset from the single
 * now value. Anything that loads these lists relies on those ids staying consistent when entries
 * are added, renamed or removed.
 */
package com.zalrolix.akazi.data.seed

import com.zalrolix.akazi.data.local.EmployerEntity
import com.zalrolix.akazi.data.local.JobEntity
import com.zalrolix.akazi.data.local.SeekerEntity
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.domain.Hashing

/**
 * Fictional demo data.
 * All passwords: "password". Role accounts:
 *  - ADMIN: admin@akazi.demo
 *  - EMPLOYER: hr@greenhillsagri.demo (and others)
 *  - SEEKER: aline@demo.rw / eric@demo.rw / diane@demo.rw ...
 */
object SeedData {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000. The L suffix makes the whole
     * product a Long, so deadlineDays * DAY in job() is computed as Long and cannot overflow Int
     * even for large day counts.
     */
    private const val DAY = 24L * 60 * 60 * 1000
    /**
     * Read once, when SeedData is first initialized, so every deadline and createdAt below is
     * relative to that moment rather than to a fixed calendar date. It must stay declared above
     * jobs, because initializers run in declaration order and a jobs list built before it would
     * read the default 0 and place all times near the epoch.
     */
    private val now = System.currentTimeMillis()
    /**
     * Hashed afresh, with its own salt, for each seeded user that reads it, so no two demo
     * accounts share a stored hash. Login checks the entered text with Hashing.verifyPassword.
     */
    private val pw get() = Hashing.hashPassword("password")

    /**
     * Pairs of a label and a second string that is passed on as given. The labels are the same
     * exact text used in the seekers' category lists and in most job categories, for instance
     * "Software" for j1, j2, j3, j20 and j22, so renaming a label means renaming it in those
     * places as well.
     */
    val categories = listOf(
        "Software" to "Code", "Finance" to "Payments", "Health" to "MedicalServices",
        "Agriculture" to "Agriculture", "Education" to "School", "Marketing" to "Campaign",
        "Operations" to "Settings", "NGO / Development" to "VolunteerActivism",
    )

    /**
     * Fourteen accounts: one ADMIN, five SEEKER and eight EMPLOYER, the role being the last
     * argument. Each mention of pw runs the getter again, so fourteen separate hashPassword calls
     * happen while this list is built. The first-argument ids are what the employers and seekers
     * lists point to, and u_emp1 to u_emp8 pair with e1 to e8 in the same order.
     */
    val users = listOf(
        UserEntity("u_admin", "Akazi Admin", "admin@akazi.demo", "+250780000000", pw, "ADMIN"),
        UserEntity("u_aline", "Aline Uwase", "aline@demo.rw", "+250781111111", pw, "SEEKER"),
        UserEntity("u_eric", "Eric Habimana", "eric@demo.rw", "+250782222222", pw, "SEEKER"),
        UserEntity("u_diane", "Diane Ingabire", "diane@demo.rw", "+250783333333", pw, "SEEKER"),
        UserEntity("u_jp", "Jean-Paul Niyonzima", "jp@demo.rw", "+250784444444", pw, "SEEKER"),
        UserEntity("u_grace", "Grace Mukamana", "grace@demo.rw", "+250785555555", pw, "SEEKER"),
        UserEntity("u_emp1", "GreenHills HR", "hr@greenhillsagri.demo", "+250786000001", pw, "EMPLOYER"),
        UserEntity("u_emp2", "Kivu Tech HR", "hr@kivutech.demo", "+250786000002", pw, "EMPLOYER"),
        UserEntity("u_emp3", "Umoja Finance HR", "hr@umojafin.demo", "+250786000003", pw, "EMPLOYER"),
        UserEntity("u_emp4", "Ubuzima Health HR", "hr@ubuzima.demo", "+250786000004", pw, "EMPLOYER"),
        UserEntity("u_emp5", "Rafiki NGO HR", "hr@rafiki.demo", "+250786000005", pw, "EMPLOYER"),
        UserEntity("u_emp6", "Isoko Retail HR", "hr@isoko.demo", "+250786000006", pw, "EMPLOYER"),
        UserEntity("u_emp7", "Intego Consulting HR", "hr@intego.demo", "+250786000007", pw, "EMPLOYER"),
        UserEntity("u_emp8", "Amahoro Gov Agency", "hr@amahorogov.demo", "+250786000008", pw, "EMPLOYER"),
    )

    /**
     * Eight employers, e1 to e8, each owned by the user id in its second argument. The fourth
     * argument is six hex digits with no leading '#'. Five are VERIFIED (e1 to e4 and e8), two are
     * PENDING (e5, e6) and one is UNVERIFIED (e7); only e6 and e7 pass an empty string as the
     * eleventh argument. Each employer's sector string, such as "Tech" for e2, is repeated
     * verbatim as the sector of every job it owns.
     */
    val employers = listOf(
        EmployerEntity("e1", "u_emp1", "GreenHills Agri Co-op", "2E7D32", "A fictional agribusiness cooperative supporting smallholder farmers with market access and agronomy training.", "greenhillsagri.demo", "Agriculture", "Musanze", "VERIFIED", "51–200", "RDB-FIC-0001", 4.4, 27),
        EmployerEntity("e2", "u_emp2", "Kivu Tech Labs", "1565C0", "A fictional software studio building fintech and logistics products for the East African market.", "kivutech.demo", "Tech", "Kigali", "VERIFIED", "11–50", "RDB-FIC-0002", 4.7, 41),
        EmployerEntity("e3", "u_emp3", "Umoja Microfinance", "6A1B9A", "A fictional microfinance institution expanding affordable credit to SMEs.", "umojafin.demo", "Finance", "Kigali", "VERIFIED", "201–500", "RDB-FIC-0003", 4.1, 33),
        EmployerEntity("e4", "u_emp4", "Ubuzima Health Network", "C62828", "A fictional network of community health clinics across the Northern and Western provinces.", "ubuzima.demo", "Health", "Rubavu", "VERIFIED", "201–500", "RDB-FIC-0004", 4.5, 52),
        EmployerEntity("e5", "u_emp5", "Rafiki Development Trust", "00838F", "A fictional NGO focused on youth employability and vocational training.", "rafiki.demo", "NGO / Development", "Huye", "PENDING", "51–200", "RDB-FIC-0005", 4.2, 19),
        EmployerEntity("e6", "u_emp6", "Isoko Retail Group", "EF6C00", "A fictional modern retail chain operating supermarkets and e-commerce.", "isoko.demo", "Retail", "Kigali", "PENDING", "51–200", "", 3.9, 12),
        EmployerEntity("e7", "u_emp7", "Intego Consulting", "37474F", "A fictional management-consulting firm serving public and private clients.", "intego.demo", "Consulting", "Kigali", "UNVERIFIED", "11–50", "", 3.7, 8),
        EmployerEntity("e8", "u_emp8", "Amahoro Public Service Agency", "283593", "A fictional government agency modernising citizen digital services.", "amahorogov.demo", "Government", "Kigali", "VERIFIED", "500+", "RDB-FIC-0008", 4.0, 46),
    )

    /**
     * Maps twenty short positional parameters onto named JobEntity fields and fills the rest with
     * constants, so every seeded job is OPEN and priced in RWF. Many parameters are Int (min, max,
     * deadlineDays, minExp, views, apps, ageDays), so swapping two of them in a call still
     * compiles; every call in jobs depends on this exact order, including desc coming after
     * minExp. Example for j1: deadlineDays 2 gives a deadline of now + 172,800,000 ms, and ageDays
     * 1 gives a createdAt of now − 86,400,000 ms.
     */
    private fun job(
        id: String, emp: String, title: String, cat: String, sector: String, loc: String,
        type: String, min: Int, max: Int, deadlineDays: Int, level: String, remote: String,
        skills: List<String>, minExp: Int, desc: String, req: List<String>, resp: List<String>,
        views: Int, apps: Int, ageDays: Int,
    ) = JobEntity(
        id = id, employerId = emp, title = title, description = desc, category = cat, sector = sector,
        location = loc, employmentType = type, salaryMin = min, salaryMax = max, salaryCurrency = "RWF",
        deadline = now + deadlineDays * DAY, requirements = req, responsibilities = resp,
        experienceLevel = level, remoteOption = remote, status = "OPEN",
        createdAt = now - ageDays * DAY, viewsCount = views, applicationsCount = apps,
        skillsRequired = skills, minExperienceYears = minExp,
    )

    /**
     * Twenty-two jobs, each naming an existing employer: e1 to e6 own three each, while e7 and e8
     * own two each. In every entry min ≤ max, and the sector equals the owning employer's sector.
     * Worked case j1: employer e2, 900,000 to 1,500,000 RWF, deadline two days after now, created
     * one day before it, 312 views and 14 applications. All five of its skills appear in u_aline's
     * skill list, which also names Software and Kigali, so jobs and seekers share one vocabulary
     * of exact, case-sensitive strings.
     */
    val jobs = listOf(
        job("j1", "e2", "Android Engineer", "Software", "Tech", "Kigali", "Full-time", 900000, 1500000, 2, "Mid", "Hybrid",
            listOf("Kotlin", "Android", "Jetpack Compose", "REST", "Git"), 3,
            "Build and ship consumer-facing Android apps used across the region.",
            listOf("3+ years Android development", "Strong Kotlin", "Experience with Compose or XML UI"),
            listOf("Develop new features", "Write unit tests", "Collaborate with designers"), 312, 14, 1),
        job("j2", "e2", "Backend Developer (Node.js)", "Software", "Tech", "Kigali", "Full-time", 800000, 1400000, 10, "Mid", "Remote",
            listOf("Node.js", "PostgreSQL", "REST", "Docker", "Git"), 2,
            "Design and maintain scalable REST APIs powering our fintech products.",
            listOf("2+ years backend", "SQL databases", "API design"),
            listOf("Build endpoints", "Optimize queries", "Own deployments"), 205, 9, 3),
        job("j3", "e2", "QA / Test Automation Intern", "Software", "Tech", "Kigali", "Internship", 250000, 400000, 6, "Entry", "Onsite",
            listOf("Testing", "Git", "Java"), 0,
            "Support the QA team in manual and automated testing.",
            listOf("Recent graduate", "Interest in software quality"),
            listOf("Write test cases", "Report bugs"), 98, 21, 2),
        job("j4", "e1", "Agronomy Field Officer", "Agriculture", "Agriculture", "Musanze", "Full-time", 450000, 700000, 8, "Mid", "Onsite",
            listOf("Agronomy", "Extension Services", "Data Collection", "Kinyarwanda"), 2,
            "Train cooperative farmers on best agronomic practices and collect yield data.",
            listOf("Degree in agriculture", "Field experience", "Fluent Kinyarwanda"),
            listOf("Run trainings", "Collect field data", "Report to program lead"), 141, 7, 4),
        job("j5", "e1", "Supply Chain Coordinator", "Operations", "Agriculture", "Musanze", "Full-time", 600000, 900000, 12, "Mid", "Onsite",
            listOf("Logistics", "Inventory", "Excel", "Planning"), 3,
            "Coordinate produce aggregation and delivery to market buyers.",
            listOf("3+ years logistics", "Strong Excel"),
            listOf("Plan routes", "Manage inventory", "Liaise with buyers"), 87, 4, 6),
        job("j6", "e3", "Loan Officer", "Finance", "Finance", "Kigali", "Full-time", 500000, 800000, 5, "Entry", "Onsite",
            listOf("Credit Analysis", "Customer Service", "Excel", "Kinyarwanda"), 1,
            "Assess and manage a portfolio of SME loan clients.",
            listOf("Diploma/Degree in finance", "Attention to detail"),
            listOf("Evaluate applications", "Monitor repayments"), 176, 18, 2),
        job("j7", "e3", "Financial Analyst", "Finance", "Finance", "Kigali", "Full-time", 900000, 1300000, 14, "Senior", "Hybrid",
            listOf("Financial Modeling", "Excel", "Accounting", "Power BI"), 5,
            "Own budgeting, forecasting and management reporting.",
            listOf("5+ years FP&A", "Advanced Excel", "CPA a plus"),
            listOf("Build models", "Prepare board reports"), 64, 3, 7),
        job("j8", "e3", "Mobile Money Operations Officer", "Operations", "Finance", "Huye", "Contract", 400000, 600000, 4, "Entry", "Onsite",
            listOf("Reconciliation", "Excel", "Customer Service"), 1,
            "Reconcile daily mobile-money transactions and resolve disputes.",
            listOf("Numerate", "Detail-oriented"),
            listOf("Daily reconciliation", "Handle escalations"), 112, 15, 1),
        job("j9", "e4", "Registered Nurse", "Health", "Health", "Rubavu", "Full-time", 550000, 850000, 9, "Mid", "Onsite",
            listOf("Nursing", "Patient Care", "Kinyarwanda", "First Aid"), 2,
            "Provide primary care at a community clinic.",
            listOf("Nursing license", "2+ years practice"),
            listOf("Patient assessment", "Administer treatment"), 133, 11, 3),
        job("j10", "e4", "Community Health Data Clerk", "Health", "Health", "Rubavu", "Part-time", 300000, 450000, 7, "Entry", "Onsite",
            listOf("Data Entry", "Excel", "Health Records"), 0,
            "Digitize and maintain community health records.",
            listOf("Computer literate", "Organized"),
            listOf("Enter records", "Generate weekly reports"), 71, 6, 5),
        job("j11", "e4", "Public Health Program Manager", "Health", "Health", "Kigali", "Full-time", 1100000, 1700000, 16, "Senior", "Hybrid",
            listOf("Program Management", "M&E", "Public Health", "Reporting"), 6,
            "Lead a maternal-health program across multiple districts.",
            listOf("Masters in public health", "6+ years program mgmt"),
            listOf("Manage budget & team", "Donor reporting"), 45, 2, 8),
        job("j12", "e5", "Youth Skills Trainer", "Education", "NGO / Development", "Huye", "Contract", 400000, 650000, 6, "Mid", "Onsite",
            listOf("Training", "Facilitation", "Curriculum", "Kinyarwanda"), 2,
            "Deliver employability and digital-skills training to youth cohorts.",
            listOf("Training experience", "Strong facilitation"),
            listOf("Run cohorts", "Track outcomes"), 119, 13, 2),
        job("j13", "e5", "Monitoring & Evaluation Officer", "NGO / Development", "NGO / Development", "Huye", "Full-time", 650000, 950000, 11, "Mid", "Hybrid",
            listOf("M&E", "Data Collection", "Excel", "Reporting"), 3,
            "Design and run M&E for youth-employment programs.",
            listOf("3+ years M&E", "Survey tools"),
            listOf("Build indicators", "Analyze data"), 58, 5, 4),
        job("j14", "e5", "Volunteer Coordinator", "Operations", "NGO / Development", "Kigali", "Part-time", 300000, 500000, 3, "Entry", "Hybrid",
            listOf("Coordination", "Communication", "Scheduling"), 1,
            "Recruit and coordinate program volunteers.",
            listOf("Organized", "Good communicator"),
            listOf("Schedule volunteers", "Maintain records"), 90, 8, 1),
        job("j15", "e6", "Store Manager", "Operations", "Retail", "Kigali", "Full-time", 600000, 900000, 8, "Mid", "Onsite",
            listOf("Retail", "Team Leadership", "Inventory", "Customer Service"), 3,
            "Run daily operations of a flagship supermarket.",
            listOf("3+ years retail mgmt", "Leadership"),
            listOf("Manage staff & stock", "Hit sales targets"), 102, 10, 3),
        job("j16", "e6", "Digital Marketing Specialist", "Marketing", "Retail", "Kigali", "Full-time", 550000, 850000, 9, "Mid", "Remote",
            listOf("Social Media", "SEO", "Content", "Analytics", "Canva"), 2,
            "Own social channels and performance campaigns for e-commerce.",
            listOf("2+ years digital marketing", "Analytics literate"),
            listOf("Plan campaigns", "Grow followers"), 187, 22, 2),
        job("j17", "e6", "Cashier", "Operations", "Retail", "Kigali", "Full-time", 250000, 350000, 5, "Entry", "Onsite",
            listOf("Cash Handling", "Customer Service", "POS"), 0,
            "Handle checkout and customer service at store tills.",
            listOf("Numerate", "Friendly"),
            listOf("Operate POS", "Balance till"), 220, 34, 1),
        job("j18", "e7", "Management Consultant", "Consulting", "Consulting", "Kigali", "Full-time", 1000000, 1600000, 13, "Senior", "Hybrid",
            listOf("Strategy", "PowerPoint", "Analysis", "Client Management"), 5,
            "Advise public and private clients on strategy and operations.",
            listOf("5+ years consulting", "Top analytical skills"),
            listOf("Lead engagements", "Present to clients"), 76, 6, 5),
        job("j19", "e7", "Business Analyst", "Consulting", "Consulting", "Kigali", "Full-time", 700000, 1100000, 10, "Mid", "Hybrid",
            listOf("Analysis", "Excel", "SQL", "Requirements"), 3,
            "Gather requirements and analyze data for client projects.",
            listOf("3+ years BA", "SQL a plus"),
            listOf("Document requirements", "Analyze data"), 84, 7, 3),
        job("j20", "e8", "IT Systems Officer", "Software", "Government", "Kigali", "Full-time", 700000, 1000000, 12, "Mid", "Onsite",
            listOf("Networking", "Linux", "Support", "Security"), 3,
            "Maintain and secure government digital-service infrastructure.",
            listOf("3+ years IT", "Networking fundamentals"),
            listOf("Maintain systems", "Handle incidents"), 61, 4, 6),
        job("j21", "e8", "Records & Archives Officer", "Operations", "Government", "Kigali", "Full-time", 450000, 650000, 7, "Entry", "Onsite",
            listOf("Records Management", "Data Entry", "Organization"), 1,
            "Manage digitization of public records.",
            listOf("Detail-oriented", "Computer literate"),
            listOf("Digitize archives", "Maintain index"), 49, 3, 4),
        job("j22", "e1", "Data Analyst (Agriculture)", "Software", "Agriculture", "Kigali", "Full-time", 700000, 1100000, 11, "Mid", "Remote",
            listOf("Python", "SQL", "Data Visualization", "Excel", "Statistics"), 2,
            "Turn farm and market data into decision-ready insights.",
            listOf("2+ years analytics", "Python or R"),
            listOf("Build dashboards", "Run analyses"), 129, 12, 2),
    )

    /**
     * One profile per SEEKER user, keyed by that user's id in the first argument; the five ids
     * match exactly the five SEEKER entries in users and none of another role. The later arguments
     * are a headline, a skill list, an Int, two strings, a list of category labels from
     * categories, and a list of cities that also appear as job locations. For example, u_diane
     * passes the Int 5 and lists Musanze and Rubavu, while j4 is in Musanze with a minimum of 2.
     */
    val seekers = listOf(
        SeekerEntity("u_aline", "Android developer • Kotlin & Compose", listOf("Kotlin", "Android", "Jetpack Compose", "REST", "Git", "Java"), 4, "Bachelor's", "Immediately", listOf("Software"), listOf("Kigali")),
        SeekerEntity("u_eric", "Finance professional • credit & analysis", listOf("Credit Analysis", "Excel", "Accounting", "Customer Service", "Kinyarwanda"), 3, "Bachelor's", "1 month notice", listOf("Finance"), listOf("Kigali", "Huye")),
        SeekerEntity("u_diane", "Agronomist • field & extension work", listOf("Agronomy", "Extension Services", "Data Collection", "Kinyarwanda", "Excel"), 5, "Master's", "Immediately", listOf("Agriculture"), listOf("Musanze", "Rubavu")),
        SeekerEntity("u_jp", "Marketing & content specialist", listOf("Social Media", "SEO", "Content", "Canva", "Analytics"), 2, "Bachelor's", "Immediately", listOf("Marketing"), listOf("Kigali")),
        SeekerEntity("u_grace", "Public health & M&E practitioner", listOf("M&E", "Data Collection", "Public Health", "Reporting", "Excel"), 6, "Master's", "2 weeks notice", listOf("Health", "NGO / Development"), listOf("Kigali", "Rubavu")),
    )
}
