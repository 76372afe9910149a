package helpers;

/** One contact number of the dial pad list. */
public class ContactInfo {
    public String name;
    public String phoneNumber;
}
