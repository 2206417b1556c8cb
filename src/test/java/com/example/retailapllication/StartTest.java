package com.example.retailapllication;

import static org.junit.Assert.assertEquals;

import api.ApiService;
import app.api.CommonApiRetrofit;
import app.api.JwtApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.bean.KioskSalesRedirectMain;
import com.example.retailapllication.bean.MultiLoginCheckResponse;
import com.example.retailapllication.bean.VerifyGet;
import config.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Start (JOBS part 1), as far as it compiles: the screens of the chain (SplashScreenNew, TokenActivity,
 * LoginActivity and their dispatchers) are still out of the build, so these tests make the calls that
 * their handlers make, through the app's clients and API interface, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public AppHarness app = new AppHarness();

    /** TokenActivity's bootstrap (MultiRunnable 16, MultiCallback 27): device token, then device check. */
    @Test
    public void bootstrapOpensTheKioskOnlyForARegisteredDevice() throws Exception {
        app.backend.put("user", "{\"UserId\":1,\"MobileNo\":\"0000000001\",\"Password\":\"<password>\"}");
        app.backend.put("DeviceInfo", "{\"DeviceAddress\":\"AA-01\",\"UserId\":7,\"UserTypeName\":\"Employee\"}");
        new JwtApiRetrofit();
        ApiService jwt = JwtApiRetrofit.retrofit.create(ApiService.class);
        AppConfig.token = jwt.generateJwtToken("{\"username\":\"0000000001\",\"password\":\"<password>\"}").execute().body().getToken();
        CommonApiRetrofit.getInstance();

        KioskSalesRedirectMain registered = CommonApiRetrofit.createService().getKioskDeviceInfo("AA-01").execute().body();
        assertEquals(1, (int) registered.getStatusCode());
        assertEquals(7, (int) registered.getData().get(0).getUserId());
        assertEquals(0, (int) CommonApiRetrofit.createService().getKioskDeviceInfo("BB-02").execute().body().getStatusCode());
    }

    /** LoginActivity with a PIN: the mobile number check, then the PIN login of an employee. */
    @Test
    public void employeeLogsInWithPin() throws Exception {
        app.backend.put("user", "{\"UserId\":5,\"MobileNo\":\"9876543210\",\"UserTypeName\":\"Employee\",\"Pin\":\"4321\",\"ActiveStatus\":\"A\"}");
        CommonApiRetrofit.getInstance();
        ApiService api = CommonApiRetrofit.createService();

        MultiLoginCheckResponse user = api.getMultiLoginCheckByMobile("9876543210").execute().body();
        assertEquals("Y", user.getData().get(0).getPin());
        assertEquals("N", user.getData().get(0).getPassword());
        assertEquals(0, (int) api.loginUser("9876543210", "1111", "N").execute().body().getStatusCode());
        VerifyGet login = api.loginUser("9876543210", "4321", "N").execute().body();
        assertEquals("Employee", login.getData().get(0).getUserTypeName());
    }
}
