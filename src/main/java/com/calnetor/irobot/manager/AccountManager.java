/*
 * Builds and starts the account-related server requests: verification codes, registration,
 * password recovery, reset and change, binding a new account, mobile code checks and a captcha
 * image. Every request method except getCaptcha follows one pattern: it builds a typed request
 * holding the caller's listeners, wraps it in a RequestTask tied to this manager, starts the task
 * and returns the request as a handle. Results come only through the listener or error listener,
 * never through the return value. RoboAccount carries the username, phone number and password into
 * the register, find-password, reset and bind requests. Static helpers read and store the account
 * name through UserManager's phone-number slot and check password length.
 */
package com.calnetor.irobot.manager;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.BindNewAccountRequest;
import com.calnetor.irobot.volley.request.ChangePasswordRequest;
import com.calnetor.irobot.volley.request.DYImageRequest;
import com.calnetor.irobot.volley.request.CalnetorUserInfoRequest;
import com.calnetor.irobot.volley.request.FindPasswordRequest;
import com.calnetor.irobot.volley.request.MobileValidationRequest;
import com.calnetor.irobot.volley.request.RegisterAccountRequest;
import com.calnetor.irobot.volley.request.ResetPasswordByTokenRequest;
import com.calnetor.irobot.volley.request.ResetPasswordCodeRequest;
import com.calnetor.irobot.volley.request.ResetPasswordRequest;
import com.calnetor.irobot.volley.request.VerificationCodeRequest;
import com.calnetor.irobot.volley.request.VerificationCodeWithCaptchaRequest;
import com.calnetor.irobot.volley.response.BindAccountResponse;
import com.calnetor.irobot.volley.response.ChangePasswordResponse;
import com.calnetor.irobot.volley.response.CalnetorUserInfoResponse;
import com.calnetor.irobot.volley.response.FindPasswordResponse;
import com.calnetor.irobot.volley.response.MobileValidationResponse;
import com.calnetor.irobot.volley.response.RegisterAccountResponse;
import com.calnetor.irobot.volley.response.ResetPasswordByTokenResponse;
import com.calnetor.irobot.volley.response.ResetPasswordCodeResponse;
import com.calnetor.irobot.volley.response.ResetPasswordResponse;
import com.calnetor.irobot.volley.response.VerificationCodeResponse;

public class AccountManager extends BaseManager {

    public BaseRequest<?> requestVerficationCode(final String phoneNumber,
            Response.Listener<VerificationCodeResponse> listener,
            Response.ErrorListener errorListener) {
        BaseRequest<?> request = new VerificationCodeRequest(phoneNumber, listener, errorListener);
        // The same three steps (wrap in a RequestTask with this manager, start, return the
        // request) recur in every sender below, so a change to how requests are dispatched has to
        // be repeated in each method.
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    /**
     * Same flow as requestVerficationCode, with the captcha text the user entered added to the
     * request.
     */
    public BaseRequest<?> requestVerficationCodeWithCaptcha(final String phoneNumber, final String captcha, 
            Response.Listener<VerificationCodeResponse> listener,
            Response.ErrorListener errorListener) {
        BaseRequest<?> request = new VerificationCodeWithCaptchaRequest(phoneNumber, captcha, listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    /**
     * Registration needs the RoboAccount fields plus securityCode, and its outcome is delivered as
     * a RegisterAccountResponse.
     */
    public BaseRequest<?> registerAcount(RoboAccount robo, String securityCode,
            Response.Listener<RegisterAccountResponse> listener,
            Response.ErrorListener errorListener) {
        BaseRequest<?> request = new RegisterAccountRequest(robo, securityCode, listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    public BaseRequest<?> findPassword(RoboAccount acount,
            Response.Listener<FindPasswordResponse> listener,
            Response.ErrorListener errorListener) {
        BaseRequest<?> request = new FindPasswordRequest(acount, listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    /**
     * Overload by parameters only: despite the name it sends a CalnetorUserInfoRequest and answers
     * with CalnetorUserInfoResponse, not FindPasswordResponse.
     */
    public BaseRequest<?> findPassword(String username, String captcha,
            Response.Listener<CalnetorUserInfoResponse> listener,
            Response.ErrorListener errorListener) {
        BaseRequest<?> request = new CalnetorUserInfoRequest(username, captcha, listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    /**
     * Only the two listeners are passed; the request carries no user input of its own.
     */
    public BaseRequest<?> resetPasswordCode(Response.Listener<ResetPasswordCodeResponse> listener,
            Response.ErrorListener errorListener) {
        BaseRequest<?> request = new ResetPasswordCodeRequest(listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    public BaseRequest<?> resetPassword(RoboAccount robo, String securityCode,
            Response.Listener<ResetPasswordResponse> listener, Response.ErrorListener errorListener) {
        BaseRequest<?> request = new ResetPasswordRequest(robo, securityCode, listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    public BaseRequest<?> changePassword(String oldPassword, String newPassword, 
            Response.Listener<ChangePasswordResponse> listener,
            Response.ErrorListener errorListener) {
        // Convenience overload that forwards null as the captcha, so ChangePasswordRequest
        // receives null in that slot.
        return changePassword(oldPassword, newPassword, null, listener, errorListener);
    }
    
    public BaseRequest<?> changePassword(String oldPassword, String newPassword, 
            String captcha,
            Response.Listener<ChangePasswordResponse> listener,
            Response.ErrorListener errorListener) {
        BaseRequest<?> request = new ChangePasswordRequest(oldPassword, newPassword, captcha, listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    /**
     * get regist captcha***/
    public void getCaptcha(Response.Listener<Bitmap> listener,
            Response.ErrorListener errorListener) {
        // The image comes from the cloud server's /verifyCode path, a different server and path
        // from LoginManager.requestCaptcha.
        String url = ServerConfig.sharedInstance().getCloudServer() + "/verifyCode";
        DYImageRequest request = new DYImageRequest(url, listener, 0, 0,
                Bitmap.Config.ARGB_8888, errorListener);
        // Queued through addReuqest instead of a RequestTask, and the method returns void, so
        // callers get no handle on this request; the decoded Bitmap arrives in listener.
        addReuqest(request);
    }
    
    public BaseRequest<?> bindNewAccount(RoboAccount roboAccount, String securityCode,
            Response.Listener<BindAccountResponse> listener, Response.ErrorListener errorListener) {
        BaseRequest<?> request = new BindNewAccountRequest(roboAccount, securityCode, listener,
                errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    public BaseRequest<?> verifyMobileCode(String captcha,
            Response.Listener<MobileValidationResponse> listener,
            Response.ErrorListener errorListener) { 
        BaseRequest<?> request = new MobileValidationRequest(captcha, listener,
                errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    public BaseRequest<?> resetPasswordByToken(String token, String password, 
            Response.Listener<ResetPasswordByTokenResponse> listener,
            Response.ErrorListener errorListener) { 
        BaseRequest<?> request = new ResetPasswordByTokenRequest(token, password,
                listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    /**
     * Immutable holder of the three account fields; its fields are final and set once in the
     * constructor.
     */
    public static class RoboAccount {
        public final String userName;
        public final String phoneNumber;
        public final String password;

        public RoboAccount(String username, String phoneNumber, String password) {
            // A null username falls back to "Robo_" plus the phone number, so phone 12345678901
            // gives Robo_12345678901; if the phone is null as well, Java string concatenation
            // yields Robo_null.
            this.userName = username == null ? "Robo_" + phoneNumber : username;
            this.phoneNumber = phoneNumber;
            this.password = password;
        }
    }
    
    static public String getAccountName() {
       // The account name is the stored phone number, and putAccountName writes that same
       // UserManager value, so the two form a read/write pair.
       return UserManager.getPhoneNumber();
    }
    
    static public void putAccountName(String account) {
        UserManager.putPhoneNumber(account);
    }
    
    static public boolean isLegalPassword(String password) {
        // Accepts lengths 6 through 32 inclusive: 5 characters fails, 6 and 32 pass, 33 fails, and
        // null fails. Characters are not inspected.
        if(password!=null && password.length()<=32 && password.length()>=6){
            return true;
        } else {
            return false;
        }
    }
}
