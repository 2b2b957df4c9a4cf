/*
 * Turns user actions into calls on network request objects: login, registration, profile and
 * interest updates, ticket lookups and purchases, and sending an SMS code. Each method builds a
 * parameter map and a separate list of parameter names, then passes both to one request object
 * that the constructor created from the same context. Nothing is returned, so results come back
 * through those request classes. Passwords are MD5-hashed through Md5Utils in the login, register
 * and SMS paths. Optional text fields go through TextEncoder only when StringValidator accepts
 * them. loginSuccess is the only method that writes to local storage.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.network.BuyTicketRequest;
import com.obdatra.android.djzx.core.network.PhoneIdRequest;
import com.obdatra.android.djzx.core.network.RegisterRequest;
import com.obdatra.android.djzx.core.network.ShowTicketInfoRequest;
import com.obdatra.android.djzx.core.network.UserInterestRequest;
import com.obdatra.android.djzx.core.network.UserLoginRequest;
import com.obdatra.android.djzx.core.network.UserSettingRequest;
import com.obdatra.android.djzx.core.network.UserSettingInterestRequest;
import com.obdatra.android.djzx.core.tools.Md5Utils;
import com.obdatra.android.djzx.core.tools.StringValidator;
import com.obdatra.android.djzx.core.tools.TextEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserService {
	
	private UserLoginRequest userLoginRequest;
	private RegisterRequest registerRequest;
	private UserSettingRequest userSettingRequest;
	private BuyTicketRequest buyTicketRequest;
	private UserInterestRequest userInterestRequest;
	private UserSettingInterestRequest userSettingInterestRequest;
	private PhoneIdRequest phoneIdRequest;
	private ShowTicketInfoRequest showTicketInfoRequest;
	
	/**
	 * Account type that loginSuccess stores through AccountPrefs together with the name and
	 * password.
	 */
	private static final int LOGIN_TYPE = 1;
	
	public UserService(Context context) {
		userLoginRequest = new UserLoginRequest(context);
		registerRequest = new RegisterRequest(context);
		userSettingRequest = new UserSettingRequest(context);
		buyTicketRequest = new BuyTicketRequest(context);
		userInterestRequest = new UserInterestRequest(context);
		userSettingInterestRequest = new UserSettingInterestRequest(context);
		phoneIdRequest = new PhoneIdRequest(context);
		showTicketInfoRequest = new ShowTicketInfoRequest(context);
	}

	/**
	 * 处理抢票信息
	 * @param usersId 用户id
	 */
	public void buyTicket(int usersId){
		Map<String, Object> postParams = new HashMap<String, Object>();
		postParams.put("usersId", usersId);
		List<String> paramNames = new ArrayList<String>();
		paramNames.add("usersId");
		buyTicketRequest.requestBuyTicket(postParams, paramNames);
	}
	
	/**
	 * 发送手机验证码
	 * @param account 用户账号
	 * @param password 用户密码
	 * @param mobile 发送的手机号
	 * @param verifyCode 验证码
	 */
	public void getPhoneIdInfo(String account,String password,String mobile,int verifyCode){
		// The code is an int, so it is written without leading zeros: 123456 appears as 123456,
		// but a value of 42 appears as 42, not 0042.
		String content = "您的验证码是："+verifyCode+"。请不要把验证码泄露给其他人。";
		Map<String, Object> postParams = new HashMap<String, Object>();
		postParams.put("account", account);
		// The SMS account password is sent as its 32-character lowercase hex MD5, not as typed.
		postParams.put("password", Md5Utils.md5(password));
		postParams.put("mobile", mobile);
		postParams.put("content", content);
		List<String> paramNames = new ArrayList<String>();
		paramNames.add("account");
		paramNames.add("password");
		paramNames.add("mobile");
		paramNames.add("content");
		phoneIdRequest.requestPhoneId(postParams, paramNames);
	}
	
	/**
	 * 显示票的信息
	 * @param usersId 用户id
	 */
	public void getTicketInfo(int usersId) {
		Map<String, Object> postParams = new HashMap<String, Object>();
		postParams.put("usersId", usersId);
		List<String> paramNames = new ArrayList<String>();
		paramNames.add("usersId");
		showTicketInfoRequest.requestShowTicketInfo(postParams, paramNames);
	}
	
	/**
	 * 用SharedPreferences保存的用户数据登录
	 */
	public void getUserInfoBySP(String usersName,String usersPassword){
		// The password goes into the map exactly as given, with no hashing, unlike
		// getUserInfoForLogin. Both paths end in the same getUserByLogin call.
		Map<String, Object> postParams = new HashMap<String, Object>();
		postParams.put("usersName", usersName);
		postParams.put("usersPassword", usersPassword);
		List<String> paramNames = new ArrayList<String>();
		paramNames.add("usersName");
		paramNames.add("usersPassword");
		userLoginRequest.getUserByLogin(postParams, paramNames);
	}

	/**
	 * 用明文密码登录，密码经MD5后提交
	 * @param usersName 用户名称
	 * @param usersPassword 用户登录所的密码
	 */
	public void getUserInfoForLogin(String usersName,String usersPassword){
		Map<String, Object> postParams = new HashMap<String, Object>();
		// Hashing happens before the map is filled, so only the hex digest is sent.
		String strMD5 = Md5Utils.md5(usersPassword);
		postParams.put("usersName", usersName);
		postParams.put("usersPassword", strMD5);
		List<String> paramNames = new ArrayList<String>();
		paramNames.add("usersName");
		paramNames.add("usersPassword");
		userLoginRequest.getUserByLogin(postParams, paramNames);
	}
	
	/**
	 * 获取用户兴趣信息
	 * @param usersId 用户id
	 */
	public void getUserInterestInfo(int usersId) {
		Map<String, Object> postParams = new HashMap<String, Object>();
		postParams.put("usersId", usersId);
		List<String> paramNames = new ArrayList<String>();
		paramNames.add("usersId");
		userInterestRequest.requestUserInterestInfo(postParams, paramNames);
	}

	/**
	 * 将用户的账号信息保存在SharedPreferences中
	 * @param user 登录成功的用户
	 */
	public void loginSuccess(User user) {
		// Saves whatever name and password the User carries, with LOGIN_TYPE. That stored pair is
		// what getUserInfoBySP can later send.
		AccountPrefs.saveAccount(user.getUsersName(), user.getUsersPassword(),LOGIN_TYPE);
	}

	/**
	 * 进行用户注册
	 * @param usersName 用户名
	 * @param usersPassword 用户密码
	 * @param usersNickname 用户昵称
	 * @param usersSex 用户性别
	 * @param usersEmail 用户邮箱
	 * @param usersIcon 用户头像
	 */
	public void registerUser(String usersName,String usersPassword,String usersNickname,String usersSex,String usersEmail,String usersIcon ){
		Map<String, Object> postParams = new HashMap<String, Object>();
		String strMD5 = Md5Utils.md5(usersPassword);
		// StringValidator rejects null, empty and the literal "null". Those values go into the map
		// raw (possibly null), and only accepted values are run through TextEncoder. Sex, nickname
		// and email all follow this rule.
		if (!StringValidator.isValid(usersSex)) {
			postParams.put("usersSex", usersSex);
		} else {
			postParams.put("usersSex", TextEncoder.encode(usersSex));
		}
		postParams.put("usersName", usersName);
		postParams.put("usersPassword", strMD5);
		if (!StringValidator.isValid(usersNickname)) {
			postParams.put("usersNickname", usersNickname);
		} else {
			postParams.put("usersNickname", TextEncoder.encode(usersNickname));
		}	
		postParams.put("usersEmail", StringValidator.isValid(usersEmail) ? TextEncoder.encode(usersEmail) : usersEmail);
		postParams.put("usersIcon", usersIcon);

		// A HashMap keeps no order, so this list alone fixes the order of the six keys, and it
		// differs from the insertion order above.
		List<String> paramNames = new ArrayList<String>();
		paramNames.add("usersName");
		paramNames.add("usersPassword");
		paramNames.add("usersNickname");
		paramNames.add("usersSex");
		paramNames.add("usersIcon");
		paramNames.add("usersEmail");

		registerRequest.requestRegisterUser(postParams, paramNames);
	}

	/**
	 * 保存用户兴趣信息
	 * @param usersId 用户id
	 * @param usersInterestJsonList 用户兴趣信息列表
	 */
	public void saveUserInterestInfo(int usersId, List<String> usersInterestJsonList) {
		// Each interest string is encoded on its own, then Gson turns the whole list into the text
		// of a JSON array: two entries give a two-element array string, and an empty list gives
		// "[]".
		Gson gson=new Gson(); 
		Map<String, Object> postParams = new HashMap<String, Object>();
		List<String> jsonList = new ArrayList<String>();
		for(String json:usersInterestJsonList){
			String jsonUnicode = TextEncoder.encode(json);
			jsonList.add(jsonUnicode);
		}
		String  usersInterestJson = gson.toJson(jsonList); 
		postParams.put("usersId", usersId);
		postParams.put("usersInterestJson", usersInterestJson);
		List<String> paramNames = new ArrayList<String>();
		paramNames.add("usersId");
		paramNames.add("usersInterestJson");
		userSettingInterestRequest.requestSettingUserInterestInfo(postParams, paramNames);
	}
	
	/**
	 * 用户设置个人信息
	 * @param usersId 用户id
	 * @param usersIcon 用户头像
	 * @param usersNickname 用户昵称
	 * @param usersSex 用户性别
	 * @param usersEmail 用户邮箱
	 * @param usersPassword 用户密码
	 */
	public void settingUser(int usersId,String usersIcon,String usersNickname,String usersSex,String usersEmail,String usersPassword ){
		Map<String, Object> postParams = new HashMap<String, Object>();
		postParams.put("usersId", usersId);
		if (!StringValidator.isValid(usersSex)) {
			postParams.put("usersSex", usersSex);
		} else {
			postParams.put("usersSex", TextEncoder.encode(usersSex));
		}
		// Unlike registerUser, the password goes into the map here without MD5 hashing.
		postParams.put("usersPassword", usersPassword);
		if (!StringValidator.isValid(usersNickname)) {
			postParams.put("usersNickname", usersNickname);
		} else {
			postParams.put("usersNickname", TextEncoder.encode(usersNickname));
		}	
		// Email is encoded only when it passes StringValidator, as in registerUser.
		postParams.put("usersEmail", StringValidator.isValid(usersEmail) ? TextEncoder.encode(usersEmail) : usersEmail);
		postParams.put("usersIcon", usersIcon);

		List<String> paramNames = new ArrayList<String>();
		paramNames.add("usersId");
		paramNames.add("usersPassword");
		paramNames.add("usersNickname");
		paramNames.add("usersSex");
		paramNames.add("usersIcon");
		paramNames.add("usersEmail");

		userSettingRequest.requestUserSetting(postParams, paramNames);
	}  
}
