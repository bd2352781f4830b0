// Stand-in for the analytics SDK's instance type (com.bytedance.applog.IAppLogInstance). Analytics
// are not sent anywhere here; the instance keeps the user id that the code gives it.
package com.bytedance.applog;

public interface IAppLogInstance {
    void setUserUniqueID(String userUniqueId);

    String getUserUniqueID();
}
