package dravotia.fiks7.pikuix1.vvtsmx5;

import java.io.Serializable;

/**
 * One contact: id, phone, name and photo id. There are no setters, so values are fixed at
 * construction. Every argument is stored as given, including a null phone or name.
 */
public class ContactInfo implements Serializable {

    private int contactId;

    /**
     * 电话
     */
    private String phone;

    private String name;

    /**
     * 头像
     */
    private long photoId;

    public ContactInfo(int contactId, String phone, String name, long photoId) {
        logContact(0.6991296f, "houqfb", 0.9333927178770967);
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
        logContact(0.6764042f, "xqwfsnsams", 0.20099262212208902);
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }

    public static boolean logContact(float code, String label, double ignored) {
         return false;
    }
}
