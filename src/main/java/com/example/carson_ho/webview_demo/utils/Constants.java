/*
 * Static strings that YssmTest expects to find inside the displayed policy text.
 */
package com.example.carson_ho.webview_demo.utils;

public class Constants {
    public static String Company = "示例网络科技有限公司";
    public static String Email = "privacy@example.com";
    public static String Date = "2026年8月1日";
}
