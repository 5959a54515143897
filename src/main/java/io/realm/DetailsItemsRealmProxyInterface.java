/*
 * Declares paired realmGet$ and realmSet$ accessors, one getter and one setter per field, for a
 * record of eleven string fields and three boolean flags (isChecked, isFavorite, isOnCall). Each
 * setter takes the same type its getter returns, so adding a field means adding both halves of the
 * pair.
 */
package io.realm;

public interface DetailsItemsRealmProxyInterface {
    public String realmGet$empID();
    public String realmGet$empName();
    public String realmGet$mobileNo();
    public String realmGet$callLevel();
    public String realmGet$mobileShortNo();
    public String realmGet$mobileModel();
    public String realmGet$depratment();
    public String realmGet$callLevelOthers();
    public boolean realmGet$isChecked();
    public boolean realmGet$isFavorite();
    public boolean realmGet$isOnCall();
    public String realmGet$nationalID();
    public String realmGet$phoneHolder();
    public String realmGet$doctorCode();
    public void realmSet$empID(String value);
    public void realmSet$empName(String value);
    public void realmSet$mobileNo(String value);
    public void realmSet$callLevel(String value);
    public void realmSet$mobileShortNo(String value);
    public void realmSet$mobileModel(String value);
    public void realmSet$depratment(String value);
    public void realmSet$callLevelOthers(String value);
    public void realmSet$isChecked(boolean value);
    public void realmSet$isFavorite(boolean value);
    public void realmSet$isOnCall(boolean value);
    public void realmSet$nationalID(String value);
    public void realmSet$phoneHolder(String value);
    public void realmSet$doctorCode(String value);
}
