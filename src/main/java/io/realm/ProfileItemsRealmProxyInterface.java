/*
 * Declares realmGet$ and realmSet$ accessor pairs for a profile record with four string fields and
 * one isAuthenticated flag.
 */
package io.realm;

public interface ProfileItemsRealmProxyInterface {
    public String realmGet$empName();
    public String realmGet$empDept();
    public String realmGet$empMail();
    public String realmGet$empMobile();
    public boolean realmGet$isAuthenticated();
    public void realmSet$empName(String value);
    public void realmSet$empDept(String value);
    public void realmSet$empMail(String value);
    public void realmSet$empMobile(String value);
    public void realmSet$isAuthenticated(boolean value);
}
