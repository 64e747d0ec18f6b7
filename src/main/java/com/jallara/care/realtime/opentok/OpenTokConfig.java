package com.jallara.care.realtime.opentok;

/**
 * OpenTokConfig
 */
public class OpenTokConfig
{
    /**
     * OpenTok API key.
     */
    public static final int API_KEY = 0;

    /**
     * OpenTok API secret.
     */
    public static final String API_SECRET = "YOUR_OPENTOK_API_SECRET";
}
