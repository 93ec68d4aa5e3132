/*
 * Holds a fixed, in-memory set of records for the app. It covers one user per role, bilingual
 * alphabet, number, shape and color cards, lessons grouped by subject, quiz questions, homework,
 * attendance, badges, notifications, notices, calendar events, games, a class roster, progress
 * rows, teacher activity rows and a stats map. Everything is a read-only property of one object,
 * so callers only read a list or map; nothing here loads, saves or changes data. Most records pair
 * Marathi text with English text and take colors from the theme package. Records refer to each
 * other only through repeated string values, never object references, so consistency is kept by
 * hand.
 */
package com.valmerix.app.data

import com.valmerix.app.ui.theme.blue400
import com.valmerix.app.ui.theme.blue500
import com.valmerix.app.ui.theme.englishColor
import com.valmerix.app.ui.theme.gray900
import com.valmerix.app.ui.theme.green400
import com.valmerix.app.ui.theme.Green500
import com.valmerix.app.ui.theme.marathiColor
import com.valmerix.app.ui.theme.mathColor
import com.valmerix.app.ui.theme.orange400
import com.valmerix.app.ui.theme.orange500
import com.valmerix.app.ui.theme.pink300
import com.valmerix.app.ui.theme.purple300
import com.valmerix.app.ui.theme.Red500
import com.valmerix.app.ui.theme.rhymesColor
import com.valmerix.app.ui.theme.storiesColor
import com.valmerix.app.ui.theme.teal300
import com.valmerix.app.ui.theme.videosColor
import com.valmerix.app.ui.theme.yellow500

/**
 * As a Kotlin object, its properties are built once, in declaration order, on first access to any
 * member, and every caller then shares the same instances. Collections are typed as List and Map,
 * so those types expose no mutating methods. Some values only make sense together. Quiz answer
 * indices read as zero-based positions in the option lists: in the first question, 1 selects the
 * second option, the one meaning two. Progress rows reuse roster ids, and the first id appears
 * once per subject, so a lookup by student id can return several rows.
 */
object MockData {

    // ─── Users ──────────────────────────────────────────────────────────────

    val studentUser = User(
        id = "stu001",
        name = "Aarav Patil",
        nameMr = "आरव पाटील",
        email = "aarav@school.edu",
        role = UserRole.Student,
        classLevel = ClassLevel.Class1,
        schoolName = "जिल्हा परिषद प्राथमिक शाळा"
    )

    /**
     * Built without a class level argument, so it takes whatever default User declares, unlike the
     * student user above. This Marathi name is copied as a plain string into the teacherName of
     * every homework entry, into one school notice's issuer field and into two teacher activity
     * rows. Renaming the teacher in this value updates none of those, so all copies must be edited
     * together.
     */
    val teacherUser = User(
        id = "tch001",
        name = "Priya Deshmukh",
        nameMr = "प्रिया देशमुख",
        email = "priya@school.edu",
        role = UserRole.Teacher,
        schoolName = "जिल्हा परिषद प्राथमिक शाळा"
    )

    /**
     * Only identity fields, the role and the shared school string are passed here; no argument
     * links this user to a child. The attendance and homework entries below also pass no student
     * id. Deciding which records a parent sees therefore depends on something other than these
     * values.
     */
    val parentUser = User(
        id = "par001",
        name = "Suresh Patil",
        nameMr = "सुरेश पाटील",
        email = "suresh@email.com",
        role = UserRole.Parent,
        schoolName = "जिल्हा परिषद प्राथमिक शाळा"
    )

    /**
     * The school name string is written out literally in all four role users rather than shared
     * through a constant, so changing it means editing each one. School notices name their issuer
     * with plain strings, not with a reference to this user, so only matching text connects them.
     */
    val headmasterUser = User(
        id = "hm001",
        name = "Dr. Anil Jadhav",
        nameMr = "डॉ. अनिल जाधव",
        email = "anil@school.edu",
        role = UserRole.Headmaster,
        schoolName = "जिल्हा परिषद प्राथमिक शाळा"
    )

    // ─── Marathi Alphabet ───────────────────────────────────────────────────

    val marathiAlphabet = listOf(
        AlphabetItem("अ", "अंबा", "Mango", "mango", marathiColor),
        AlphabetItem("आ", "आम", "Mango", "mango", marathiColor),
        AlphabetItem("इ", "इमली", "Tamarind", "tamarind", marathiColor),
        AlphabetItem("ई", "ईट", "Brick", "brick", marathiColor),
        AlphabetItem("उ", "उंट", "Camel", "camel", marathiColor),
        AlphabetItem("ऊ", "ऊस", "Sugarcane", "sugarcane", marathiColor),
        AlphabetItem("ए", "एक", "One", "one", marathiColor),
        AlphabetItem("ऐ", "ऐन", "Mother", "mother", marathiColor),
        AlphabetItem("ओ", "ओटी", "Lap", "lap", marathiColor),
        AlphabetItem("औ", "औषध", "Medicine", "medicine", marathiColor),
        AlphabetItem("अं", "अंगण", "Courtyard", "courtyard", marathiColor),
        AlphabetItem("क", "कबुतर", "Pigeon", "pigeon", marathiColor),
        AlphabetItem("ख", "खडू", "Chalk", "chalk", marathiColor),
        AlphabetItem("ग", "गणपती", "Ganesh", "ganesh", marathiColor),
        AlphabetItem("घ", "घड्याळ", "Clock", "clock", marathiColor),
        AlphabetItem("च", "चंद्र", "Moon", "moon", marathiColor),
    )

    /**
     * Holds sixteen entries, A through P, the same count as the Marathi list above. Arguments go
     * by position: the letter, the example word written in Devanagari, the English word, a
     * lowercase key with spaces dropped ("Ice Cream" becomes icecream), then the color. The first
     * four parameters are all strings, so swapping two of them still compiles, and the order has
     * to be checked by eye.
     */
    val englishAlphabet = listOf(
        AlphabetItem("A", "अॅपल", "Apple", "apple", englishColor),
        AlphabetItem("B", "बॉल", "Ball", "ball", englishColor),
        AlphabetItem("C", "कॅट", "Cat", "cat", englishColor),
        AlphabetItem("D", "डॉग", "Dog", "dog", englishColor),
        AlphabetItem("E", "एलिफंट", "Elephant", "elephant", englishColor),
        AlphabetItem("F", "फिश", "Fish", "fish", englishColor),
        AlphabetItem("G", "गर्ल", "Girl", "girl", englishColor),
        AlphabetItem("H", "हॅट", "Hat", "hat", englishColor),
        AlphabetItem("I", "आईस्क्रीम", "Ice Cream", "icecream", englishColor),
        AlphabetItem("J", "जग", "Jug", "jug", englishColor),
        AlphabetItem("K", "काईट", "Kite", "kite", englishColor),
        AlphabetItem("L", "लायन", "Lion", "lion", englishColor),
        AlphabetItem("M", "मंकी", "Monkey", "monkey", englishColor),
        AlphabetItem("N", "नर्स", "Nurse", "nurse", englishColor),
        AlphabetItem("O", "ऑरेंज", "Orange", "orange", englishColor),
        AlphabetItem("P", "पॅरट", "Parrot", "parrot", englishColor),
    )

    // ─── Numbers ────────────────────────────────────────────────────────────

    val numbers = listOf(
        NumberItem(1, "एक", "One", 1, mathColor),
        NumberItem(2, "दोन", "Two", 2, mathColor),
        NumberItem(3, "तीन", "Three", 3, mathColor),
        NumberItem(4, "चार", "Four", 4, mathColor),
        NumberItem(5, "पाच", "Five", 5, mathColor),
        NumberItem(6, "सहा", "Six", 6, mathColor),
        NumberItem(7, "सात", "Seven", 7, mathColor),
        NumberItem(8, "आठ", "Eight", 8, mathColor),
        NumberItem(9, "नऊ", "Nine", 9, mathColor),
        NumberItem(10, "दहा", "Ten", 10, mathColor),
    )

    // ─── Shapes ──────────────────────────────────────────────────────────────

    val shapes = listOf(
        ShapeItem("वर्तुळ", "Circle", blue400),
        ShapeItem("चौरस", "Square", orange400),
        ShapeItem("त्रिकोण", "Triangle", green400),
        ShapeItem("आयत", "Rectangle", pink300),
        ShapeItem("अंडाकृती", "Oval", purple300),
        ShapeItem("तारा", "Star", yellow500),
        ShapeItem("हृदय", "Heart", Red500),
        ShapeItem("डायमंड", "Diamond", teal300),
    )

    // ─── Colors ─────────────────────────────────────────────────────────────

    val colors = listOf(
        ColorItem("लाल", "Red", Red500),
        ColorItem("निळा", "Blue", blue500),
        ColorItem("हिरवा", "Green", Green500),
        ColorItem("पिवळा", "Yellow", yellow500),
        ColorItem("नारिंगी", "Orange", orange500),
        ColorItem("गुलाबी", "Pink", pink300),
        ColorItem("जांभळा", "Purple", purple300),
        ColorItem("काळा", "Black", gray900),
    )

    // ─── Lessons ────────────────────────────────────────────────────────────

    val marathiLessons = listOf(
        Lesson("ml1", Subject.Marathi, "स्वर ओळख", "Vowels Recognition",
            "मराठीतील मुळाक्षरे शिका", "Learn Marathi vowels",
            "अ, आ, इ, ई, उ, ऊ, ए, ऐ, ओ, औ, अं, अः",
            "a, aa, i, ee, u, oo, e, ai, o, au, am, ah",
            icon = "abc", color = marathiColor),
        Lesson("ml2", Subject.Marathi, "व्यंजन ओळख", "Consonants Recognition",
            "मराठीतील व्यंजने शिका", "Learn Marathi consonants",
            "क, ख, ग, घ, च, छ, ज, झ, ट, ठ, ड, ढ, ण, त, थ, द, ध, न",
            "k, kh, g, gh, ch, chh, j, jh...",
            icon = "abc", color = marathiColor),
        Lesson("ml3", Subject.Marathi, "शब्द वाचन", "Word Reading",
            "सोपे मराठी शब्द वाचा", "Read simple Marathi words",
            "आई, बाबा, पाणी, दूध, भात",
            "Mother, Father, Water, Milk, Rice",
            icon = "book", color = marathiColor),
        Lesson("ml4", Subject.Marathi, "बाराखडी", "Barakhadi",
            "मराठी बाराखडी शिका", "Learn Marathi Barakhadi",
            "का, कि, की, कु, कू, के, कै, को, कौ, कं, क:",
            "ka, ki, kee, ku, koo...",
            icon = "grid", color = marathiColor),
    )

    /**
     * Lesson arguments are positional. By the values passed, they are the id, subject, Marathi and
     * English titles, Marathi and English descriptions, Marathi and English content, then the
     * named icon and color. Here both content strings are identical, because the material is
     * English in either language. Ids carry a two-letter prefix per list (ml, el, mt, rh, st, vd),
     * which keeps them distinct if lists are merged. A new lesson should follow its list's prefix
     * and next number.
     */
    val englishLessons = listOf(
        Lesson("el1", Subject.English, "अक्षरे ओळख", "Alphabet Recognition",
            "इंग्रजी अक्षरे शिका", "Learn English alphabet letters",
            "A B C D E F G H I J K L M N O P Q R S T U V W X Y Z",
            "A B C D E F G H I J K L M N O P Q R S T U V W X Y Z",
            icon = "abc", color = englishColor),
        Lesson("el2", Subject.English, "साधे शब्द", "Simple Words",
            "तीन अक्षरी शब्द शिका", "Learn three-letter words",
            "Cat, Dog, Bat, Hat, Rat, Mat, Sun, Run",
            "Cat, Dog, Bat, Hat, Rat, Mat, Sun, Run",
            icon = "spell", color = englishColor),
        Lesson("el3", Subject.English, "रंगांची नावे", "Color Names",
            "इंग्रजीत रंगांची नावे शिका", "Learn color names in English",
            "Red, Blue, Green, Yellow, Pink, Black, White",
            "Red, Blue, Green, Yellow, Pink, Black, White",
            icon = "palette", color = englishColor),
    )

    /**
     * The Marathi descriptions write digits in Devanagari, while both content strings use ASCII
     * digits and are identical. The sums are plain text that nothing here computes or checks. The
     * second lesson lists doubles such as 3+3=6, and the third lists differences such as 5-3=2, so
     * any edit must keep each equation correct by hand. The counting lesson pairs runs of emoji
     * with their count.
     */
    val mathLessons = listOf(
        Lesson("mt1", Subject.Mathematics, "अंक ओळख", "Number Recognition",
            "१ ते १० अंक शिका", "Learn numbers 1 to 10",
            "1 2 3 4 5 6 7 8 9 10", "1 2 3 4 5 6 7 8 9 10",
            icon = "123", color = mathColor),
        Lesson("mt2", Subject.Mathematics, "बेरीज", "Addition",
            "सोपी बेरीज शिका", "Learn simple addition",
            "1+1=2, 2+2=4, 3+3=6, 4+4=8",
            "1+1=2, 2+2=4, 3+3=6, 4+4=8",
            icon = "plus", color = mathColor),
        Lesson("mt3", Subject.Mathematics, "वजाबाकी", "Subtraction",
            "सोपी वजाबाकी शिका", "Learn simple subtraction",
            "2-1=1, 3-1=2, 4-2=2, 5-3=2",
            "2-1=1, 3-1=2, 4-2=2, 5-3=2",
            icon = "minus", color = mathColor),
        Lesson("mt4", Subject.Mathematics, "मोजणी", "Counting",
            "वस्तू मोजायला शिका", "Learn to count objects",
            "🐱🐱 = 2, 🐱🐱🐱 = 3, 🌟🌟🌟🌟 = 4",
            "🐱🐱 = 2, 🐱🐱🐱 = 3, 🌟🌟🌟🌟 = 4",
            icon = "count", color = mathColor),
    )

    /**
     * Rhymes are ordinary Lesson values under Subject.Rhymes with the music icon, so anything that
     * handles lessons handles them too. Content slots hold only an opening line ending in an
     * ellipsis, and the two languages need not match in length. The third entry has English text
     * in its Marathi title and content slots and a shorter excerpt in the English slot. Marathi
     * fields are therefore not always in Devanagari.
     */
    val rhymes = listOf(
        Lesson("rh1", Subject.Rhymes, "निजरे मुग्याचे", "Nijare Mugyache",
            "लोकप्रिय मराठी बालगीत", "Popular Marathi rhyme for kids",
            "निजरे मुग्याचे गोड गोड बोल...",
            "Nijare mugyache god god bol...",
            icon = "music", color = rhymesColor),
        Lesson("rh2", Subject.Rhymes, "एक होता राजा", "Ek Hota Raja",
            "मजेदार मराठी कविता", "Fun Marathi poem",
            "एक होता राजा, एक होती राणी...",
            "Ek hota raja, ek hoti rani...",
            icon = "music", color = rhymesColor),
        Lesson("rh3", Subject.Rhymes, "Twinkle Twinkle", "Twinkle Twinkle Little Star",
            "इंग्रजी बालगीत", "Popular English nursery rhyme",
            "Twinkle twinkle little star, how I wonder what you are...",
            "Twinkle twinkle little star...",
            icon = "music", color = rhymesColor),
    )

    /**
     * Stories use the same Lesson layout with the book icon, which the third Marathi lesson also
     * uses. Icon alone therefore does not identify a subject; the subject argument does. Content
     * is again an excerpt ending in an ellipsis. The third story has English text in both content
     * slots, and its Marathi description labels it as an English story.
     */
    val stories = listOf(
        Lesson("st1", Subject.Stories, "आजोबांची गोष्ट", "Grandpa's Story",
            "गावातील मजेदार गोष्ट", "A fun story from the village",
            "एक होता शेतकरी. त्याच्या शेतात एक मोठा वृक्ष होता...",
            "There was a farmer. He had a big tree in his farm...",
            icon = "book", color = storiesColor),
        Lesson("st2", Subject.Stories, "बुद्धिमान कासव", "The Clever Tortoise",
            "हुशार कासवाची गोष्ट", "Story of a clever tortoise",
            "एकदा एक कासव आणि ससा यांच्यात शर्यत झाली...",
            "Once a tortoise and a hare had a race...",
            icon = "book", color = storiesColor),
        Lesson("st3", Subject.Stories, "सिंह आणि उंदीर", "The Lion and the Mouse",
            "इंग्रजी गोष्ट", "English story",
            "A lion caught a little mouse...",
            "A lion caught a little mouse...",
            icon = "book", color = storiesColor),
    )

    /**
     * Video entries pass empty strings for both content slots, so they carry no text body. They
     * differ only by id, titles, descriptions and the play icon; all three share one color. None
     * of the arguments names a media source or a duration. This is the last lesson group: the quiz
     * questions, homework, attendance and later collections use their own record types, not
     * Lesson.
     */
    val videoLessons = listOf(
        Lesson("vd1", Subject.Videos, "अक्षर गीत", "Alphabet Song",
            "मजेदार अक्षर गीत", "Fun alphabet song video",
            "", "",
            icon = "play", color = videosColor),
        Lesson("vd2", Subject.Videos, "मोजणी गीत", "Counting Song",
            "१ ते १० मोजणी गीत", "Counting 1 to 10 song",
            "", "",
            icon = "play", color = videosColor),
        Lesson("vd3", Subject.Videos, "रंग ओळख", "Color Recognition",
            "रंग शिकण्यासाठी व्हिडिओ", "Colors learning video",
            "", "",
            icon = "play", color = videosColor),
    )

    // ─── Quiz Questions ──────────────────────────────────────────────────────

    val quizQuestions = listOf(
        QuizQuestion("q1", "१+१ किती?", "What is 1+1?",
            listOf("१", "२", "३", "४"),
            listOf("१", "२", "३", "४"),
            1, Subject.Mathematics, 10),
        QuizQuestion("q2", "आकाशाचा रंग कोणता?", "What color is the sky?",
            listOf("लाल", "निळा", "हिरवा", "पिवळा"),
            listOf("Red", "Blue", "Green", "Yellow"),
            1, Subject.English, 10),
        QuizQuestion("q3", "मांजर कोणता प्राणी?", "Which animal is a cat?",
            listOf("पक्षी", "मासा", "सस्तन", "सरपटणारा"),
            listOf("Bird", "Fish", "Mammal", "Reptile"),
            2, Subject.Marathi, 10),
        QuizQuestion("q4", "वर्तुळाचा आकार?", "Shape of a circle?",
            listOf("⬛", "🟡", "🔺", "⭐"),
            listOf("⬛", "🟡", "🔺", "⭐"),
            1, Subject.Mathematics, 10),
        QuizQuestion("q5", "७ नंतर कोणती संख्या?", "Which number comes after 7?",
            listOf("५", "६", "८", "९"),
            listOf("5", "6", "8", "9"),
            2, Subject.Mathematics, 10),
    )

    // ─── Homework ────────────────────────────────────────────────────────────

    val homeworkList = listOf(
        Homework("hw1", Subject.Marathi, "स्वर लिहा", "Write Vowels",
            "अ ते औ पर्यंतचे स्वर ३ वेळा लिहा",
            "Write vowels a to au 3 times",
            "2026-07-10", teacherName = "प्रिया देशमुख"),
        Homework("hw2", Subject.English, "अक्षरे लिहा", "Write Letters",
            "A ते Z अक्षरे २ वेळा लिहा",
            "Write A to Z letters 2 times",
            "2026-07-11", teacherName = "प्रिया देशमुख"),
        Homework("hw3", Subject.Mathematics, "बेरीज करा", "Do Addition",
            "१० सोप्या बेरीजा सोडवा",
            "Solve 10 simple additions",
            "2026-07-12", teacherName = "प्रिया देशमुख"),
    )

    // ─── Attendance ──────────────────────────────────────────────────────────

    val attendanceList = listOf(
        Attendance("2026-07-01", true, Subject.Marathi, "उपस्थित", "Present"),
        Attendance("2026-07-01", true, Subject.Mathematics, "उपस्थित", "Present"),
        Attendance("2026-07-02", true, Subject.English, "उपस्थित", "Present"),
        Attendance("2026-07-03", false, Subject.Marathi, "गैरहजर - आजारपण", "Absent - Sick"),
        Attendance("2026-07-04", true, Subject.Mathematics, "उपस्थित", "Present"),
        Attendance("2026-07-05", true, Subject.English, "उपस्थित", "Present"),
        Attendance("2026-07-06", false, Subject.Marathi, "गैरहजर", "Absent"),
    )

    // ─── Badges ──────────────────────────────────────────────────────────────

    val badges = listOf(
        Badge("b1", "परिपूर्ण उपस्थिती", "Perfect Attendance", "star",
            "एकही दिवस गैरहजर नाही", "No absences", false),
        Badge("b2", "गणिताचा राजा", "Math King", "calculate",
            "गणितात १००% गुण", "100% in Math", true, "2026-06-15"),
        Badge("b3", "वाचन तारा", "Reading Star", "menu_book",
            "५ गोष्टी वाचल्या", "Read 5 stories", false),
        Badge("b4", "क्विझ चॅम्पियन", "Quiz Champion", "emoji_events",
            "क्विझमध्ये ९०% गुण", "90% in Quiz", true, "2026-06-20"),
        Badge("b5", "कलेचा तारा", "Art Star", "palette",
            "उत्तम चित्र रेखाटन", "Excellent drawing", false),
    )

    // ─── Notifications ───────────────────────────────────────────────────────

    val notifications = listOf(
        NotificationItem("n1", "नवीन गृहपाठ", "New Homework",
            "मराठीचा गृहपाठ अपलोड झाला आहे", "Marathi homework uploaded",
            "2026-07-06 10:30", type = NotificationType.Homework),
        NotificationItem("n2", "क्विझ परिणाम", "Quiz Result",
            "गणित क्विझमध्ये तुम्हाला ९०% गुण मिळाले", "You scored 90% in Math quiz",
            "2026-07-05 14:00", type = NotificationType.Quiz),
        NotificationItem("n3", "बॅज मिळाला!", "Badge Earned!",
            "गणिताचा राजा हा बॅज मिळाला", "You earned Math King badge",
            "2026-07-04 09:00", type = NotificationType.Reward),
        NotificationItem("n4", "शाळा सुट्टी", "School Holiday",
            "उद्या शाळेला सुट्टी आहे", "Tomorrow is a holiday",
            "2026-07-03 16:00", type = NotificationType.Announcement),
    )

    // ─── School Notices ──────────────────────────────────────────────────────

    val schoolNotices = listOf(
        SchoolNotice("sn1", "पालक सभा", "Parent Meeting",
            "शनिवारी सकाळी १० वाजता पालक सभा आयोजित आहे. सर्व पालकांनी उपस्थित राहण्याचे आवाहन.",
            "Parent meeting scheduled at 10 AM on Saturday. All parents requested to attend.",
            "2026-07-10", "मुख्याध्यापक", true),
        SchoolNotice("sn2", "शैक्षणिक सहल", "Educational Tour",
            "वर्ग १ ते ४ च्या विद्यार्थ्यांसाठी शैक्षणिक सहल आयोजित आहे.",
            "Educational tour organized for Class 1 to 4 students.",
            "2026-07-15", "प्रिया देशमुख", false),
        SchoolNotice("sn3", "वर्षारंभ उत्सव", "Annual Day",
            "वार्षिक स्नेह संमेलनाची तारीख निश्चित करण्यात आली आहे.",
            "Annual day date has been finalized.",
            "2026-07-20", "मुख्याध्यापक", false),
    )

    // ─── Calendar Events ─────────────────────────────────────────────────────

    val calendarEvents = listOf(
        CalendarEvent("ce1", "गणित क्विझ", "Math Quiz", "2026-07-08", "10:00 AM",
            "वर्ग १ साठी गणित क्विझ", "Math quiz for Class 1", mathColor),
        CalendarEvent("ce2", "पालक सभा", "Parent Meeting", "2026-07-10", "10:00 AM",
            "सर्व पालकांना आमंत्रण", "All parents invited", orange400),
        CalendarEvent("ce3", "मराठी वाचन स्पर्धा", "Marathi Reading", "2026-07-12", "09:00 AM",
            "वाचन स्पर्धेत सहभागी व्हा", "Participate in reading competition", marathiColor),
        CalendarEvent("ce4", "शैक्षणिक सहल", "Educational Tour", "2026-07-15", "08:00 AM",
            "प्राणी संग्रहालयाला भेट", "Visit to zoo", green400),
    )

    // ─── Games ──────────────────────────────────────────────────────────────

    val games = listOf(
        Game("g1", "अक्षर जुळवा", "Alphabet Match", "abc", blue400,
            "अक्षरे जुळवा आणि शिका", "Match letters and learn", 0),
        Game("g2", "संख्या जुळवा", "Number Match", "123", green400,
            "संख्या जुळवा आणि मोजा", "Match numbers and count", 0),
        Game("g3", "कोडी सोडवा", "Puzzle", "puzzle", orange400,
            "चित्र कोडी सोडवा", "Solve picture puzzles", 0),
        Game("g4", "स्मरणशक्ती", "Memory", "memory", pink300,
            "चित्रे लक्षात ठेवा", "Remember the pictures", 0),
        Game("g5", "आकार जुळवा", "Shape Match", "shapes", purple300,
            "आकार जुळवा", "Match the shapes", 0),
        Game("g6", "रंग शिका", "Color Learning", "palette", yellow500,
            "रंग ओळखा", "Identify colors", 0),
    )

    // ─── Student List ────────────────────────────────────────────────────────

    val studentList = listOf(
        User("s1", "Aarav Patil", "आरव पाटील", email = "", role = UserRole.Student,
            classLevel = ClassLevel.Class1),
        User("s2", "Anaya Shinde", "अनया शिंदे", email = "", role = UserRole.Student,
            classLevel = ClassLevel.Class1),
        User("s3", "Rohan More", "रोहन मोरे", email = "", role = UserRole.Student,
            classLevel = ClassLevel.Class1),
        User("s4", "Sneha Kulkarni", "स्नेहा कुलकर्णी", email = "", role = UserRole.Student,
            classLevel = ClassLevel.Class1),
        User("s5", "Vihaan Joshi", "विहान जोशी", email = "", role = UserRole.Student,
            classLevel = ClassLevel.Class1),
        User("s6", "Isha Pawar", "ईशा पवार", email = "", role = UserRole.Student,
            classLevel = ClassLevel.Class1),
        User("s7", "Omkar Desai", "ओमकार देसाई", email = "", role = UserRole.Student,
            classLevel = ClassLevel.Class1),
        User("s8", "Riya Gavaskar", "रिया गावस्कर", email = "", role = UserRole.Student,
            classLevel = ClassLevel.Class1),
    )

    // ─── Student Progress ────────────────────────────────────────────────────

    val studentProgressList = listOf(
        StudentProgress("s1", "Aarav", Subject.Marathi, 10, 8, 85f, 120, 90f),
        StudentProgress("s1", "Aarav", Subject.Mathematics, 10, 9, 95f, 150, 90f),
        StudentProgress("s1", "Aarav", Subject.English, 8, 6, 75f, 100, 90f),
        StudentProgress("s2", "Anaya", Subject.Marathi, 10, 7, 80f, 110, 85f),
        StudentProgress("s2", "Anaya", Subject.Mathematics, 10, 8, 90f, 130, 85f),
        StudentProgress("s3", "Rohan", Subject.Marathi, 10, 6, 70f, 90, 80f),
    )

    // ─── Teacher Activities ──────────────────────────────────────────────────

    val teacherActivities = listOf(
        TeacherActivity("t1", "Priya Deshmukh", "प्रिया देशमुख", Subject.Marathi,
            ClassLevel.Class1, 8, 30, 88f),
        TeacherActivity("t2", "Priya Deshmukh", "प्रिया देशमुख", Subject.Mathematics,
            ClassLevel.Class1, 9, 30, 88f),
        TeacherActivity("t3", "Rajesh Kulkarni", "राजेश कुलकर्णी", Subject.English,
            ClassLevel.Class2, 7, 28, 82f),
        TeacherActivity("t4", "Sunita Patil", "सुनीता पाटील", Subject.Marathi,
            ClassLevel.Class3, 6, 32, 85f),
    )

    // ─── Dashboard Stats (Student) ───────────────────────────────────────────

    val studentDashboardStats = mapOf(
        "totalStars" to 370,
        "totalBadges" to 5,
        "attendancePercent" to 87,
        "lessonsCompleted" to 23,
        "quizzesTaken" to 12,
        "averageQuizScore" to 82,
    )
}
