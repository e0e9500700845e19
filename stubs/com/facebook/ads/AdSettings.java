// Stand-in for the Facebook Audience Network SDK (not served): ad settings, kept nowhere.
package com.facebook.ads;

public class AdSettings {

    public static void setDataProcessingOptions(String[] options) {
    }

    public static void setIsChildDirected(boolean childDirected) {
    }
}
