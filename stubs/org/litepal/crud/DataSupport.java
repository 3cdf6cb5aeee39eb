// Stand-in for LitePal's org.litepal.crud.DataSupport (LitePal is not served). The app only uses
// it as the base class of bean.CommLockInfo and calls none of its members.
package org.litepal.crud;

public class DataSupport {
}
