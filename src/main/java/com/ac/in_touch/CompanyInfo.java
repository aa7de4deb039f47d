/*
 * Keeps app-wide settings as public static, non-final strings: contact and licence text, service
 * endpoints, the import folder name, PDF colours and footnotes. Because none of them is final, any
 * class can reassign a field at run time, and every later reader in the process then sees the new
 * value.
 */
package com.ac.in_touch;

public class CompanyInfo {

    public static String value_of_type_android_activity_proguard = "##In-Touch";
    public static String companyName = "Sample Soft";
    public static String companyNameRegistration = "SAMPLE";
    public static String mobile = "00000000000, 00000000001";
    /**
     * Holds more than a mail address: the embedded \n breaks put the mobile numbers and the web
     * site on lines of their own, so the text reads right only where line breaks are rendered.
     */
    public static String mail_id = "info@samplesoft.example \n Mobile : 00000000001 , 00000000000 \n Web Site : www.samplesoft.example";
    /**
     * Each lettered clause starts after a \n, so the licence text shows one clause per line.
     */
    public static String eula = "THE SOFTWARE IS PROVIDED 'AS IS'.\nSample Soft AND ITS AFFILIATES DO NOT WARRANT THAT: \na) YOUR USE OF THE SOFTWARE WILL BE UNINTERRUPTED OR ERROR-FREE, \nb) THE SOFTWARE WILL MEET YOUR REQUIREMENTS,OR\nc) THE SOFTWARE WILL OPERATE WITH THE HARDWARE OR SOFTWARE CONFIGURATION YOU CHOOSE. NO REFUNDS ON THE PURCHASE OF THIS SOFTWARE SHALL BE ENTERTAINED UNDER ANY CIRCUMSTANCES. THE USE OF THIS APPLICATION IS ALSO SUBJECT TO YOUR ACCEPTANCE OF TERMS. \nd) FREE SERVICES ARE COMPLETELY FREE FOR REGISTERED USERS, IN FUTURE THEY MIGHT BE CLOSED.";

    /**
     * Update Product Name And Update Uplodation URL
     */
    public static String updateProductName = "In-Touch";
    public static String updateProductURL = "";

    public static String baseURL = "http://203.0.113.10:8125";

    /**
     * Addresses of the product SOAP service and of the occasion images folder.
     */
    public static String serviceURL = "http://203.0.113.25:7000/misproductservices.asmx";
    public static String occassionURL = "http://203.0.113.10/pro_intouch/occassion/";


    /**
     * Defining Application Name,Package Name
     */

    public static String appName = "In Touch";
    public static String appPackajeName = "com.ac.intouch";

    /**
     * Defining Export Folder
     */
    public static String import_folder = "Sample Data";

    /**
     * Defining PDF Color
     */

    public static String pdfHeaderColor = "#00bfff";
    /**
     * Colours are six-digit hex strings with a leading #, in the same form as pdfHeaderColor.
     */
    public static String pdfAjentRowColor = "#FAFCFC";
    public static String pdfRowColor = "#e0ffff";

    public static String note = "*Above Calculation Are Based On Certain Assumption Which Are Liable To Be Change By LIC.";
    public static String note833 = "*In case of normal death, Annual Income Benefit equal to 10% of the Basic Sum Assured, every year  will be payable  till the policy anniversary prior to the date of maturity to the nominee.";
}
