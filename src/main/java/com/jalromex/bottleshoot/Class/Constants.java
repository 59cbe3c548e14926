package com.jalromex.bottleshoot.Class;

public class Constants {
    public static class Tags {
        public static final String CHAT_URL = "https://portal.example/chatapp/support.php?user=";       //Support chat URL, the user id is appended after user=
        public static final String CONTACT_EMAIL = "admin@portal.example";      //Email of your support;
        public static final String PRIVACY_POLICY_URL = "https://portal.example/privacy-policy/";     //URL of your Privacy Policy;
        public static final String GAME_URL = "https://game.example/v/play/"; //URL of your Game Hosted Online;

        //Tags for storing exception details
        public static final String TAG_DATABASE_EXCEPTION = "->[DATABASE_EXCEPTION]";
        public static final String TAG_JSON_EXCEPTION = "->[JSON_EXCEPTION]";
        public static final String TAG_IO_EXCEPTION = "->[IO_EXCEPTION]";
    }
}
