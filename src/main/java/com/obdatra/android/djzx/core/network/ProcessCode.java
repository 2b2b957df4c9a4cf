/*
 * Holds the string codes that identify server interfaces and server results, and turns a result
 * code into a message for the user. Request classes pass a reply's resultCode to
 * analyseResultCode, which judges success by length alone, and on failure look up the text with
 * getErrMessage. All members are static, so the class keeps no state between calls. The constants
 * are compile-time String constants, which lets getErrMessage use them as switch labels.
 */
package com.obdatra.android.djzx.core.network;

public class ProcessCode {

	/**
	 * Codes shorter than five characters, such as this one and the three after it, are failure
	 * codes: analyseResultCode rejects them and getErrMessage maps them to text.
	 */
	public static final String REQUEST_WRONG = "1000"; // 请求失败
	public static final String NAME_NOT_EXIST = "1001"; // 名字不存在
	public static final String PASSWORD_WRONG = "1002"; // 密码错误
	public static final String REGISTER_ERROR = "1003"; // 注册失败,原因：账号可能存在

	/**
	 * Operation codes have five characters, so analyseResultCode treats a reply carrying any of
	 * them as a success.
	 */
	public static final String BUY_TICKET_CODE =  "10005"; //购票
	public static final String SHOW_TICKET_INFO_CODE = "10009"; // 查询票务信息

	public static final String NO_MORE_GOODS = "2001";
	/**
	 * Begins with a letter, but analyseResultCode checks only length, so these five characters
	 * still count as success.
	 */
	public static final String VERSION_CODE = "D0001";

	/**
	 * Kept as a String so the leading zero survives; its length of four marks it as a failure.
	 */
	public static final String NO_MORE_ERROR = "0005";
	
	public static final String NO_MORE_PNUMBER = "4001";
	public static final String ACTIVITY_HAS_ENROLLED = "4004";
	public static final String ADVERTISEMENT_CODE = "90001";
	
	//个人信息
	public static final String USER_REGISTER_CODE = "10001";
	public static final String USER_LOGIN_CODE = "10002";
	public static final String RECOMMEND_USER_CODE = "10003"; // 获取推荐达人
	//更新资料，密码等
	public static final String USER_SETTING_CODE = "10004"; // 更新资料
	public static final String USER_INFO_CODE = "10006"; // 查询个人资料

	//商品接口代码
	public static final String SEARCH_GOODS_CODE = "20001"; // 查询商品数量
	public static final String GOODS_IMAGE_CODE = "20002"; // 查询商品图片
	public static final String GOODS_COLLECTION_CODE = "20003"; // 获取收藏商品
	public static final String RECOMMEND_GOODS = "20004"; // 获取推荐商品
	public static final String GOODS_DETAIL_CODE = "20005"; // 获取商品的详细信息
	public static final String GOODS_COMMENT_CODE = "20006"; // 根据商品ID查询评论
	public static final String COMMENT_GOODS_CODE = "20007"; // 用户给商品评论
	public static final String GOODS_IS_COLLECTED_CODE = "20008"; // 判断商品是否已被收藏
	public static final String COLLECT_GOODS_CODE = "20009"; // 收藏/取消收藏一个商品
	public static final String GOODS_DETAIL_IMAGE = "20010"; // 获取商品详细信息图片

	//工厂接口代码
	public static final String SEARCH_FACTORY_CODE = "30001"; // 查询名为xxxx的工厂
	public static final String FACTORY_DETAIL_CODE = "30002"; // 查询工厂的详细信息
	public static final String FACTORY_IMAGE_CODE = "30003"; // 查询工厂图片
	public static final String FACTORY_COMMENT_CODE = "30004"; // 查询工厂评论
	public static final String COMMENT_FACTORY_CODE = "30005"; // 存储用户对工厂的评论
	public static final String FACTORY_IS_COLLECTED_CODE = "30006"; // 判断工厂是否已被收藏
	public static final String FACTORY_COLLECTION_CODE = "30007"; // 获取收藏工厂的资料
	public static final String COLLECT_FACTORY_CODE = "30008"; // 收藏/取消收藏一个工厂
	public static final String FACTORY_GOODS_LIST_CODE = "30009"; // 根据工厂ID查询商品数量
	public static final String FACTORY_LOGIN_CODE = "30010"; // 商家登陆
	public static final String AUTO_BOOK_CODE = "30011"; //自助预定
	public static final String SHOW_BOOK_CODE = "30013"; //查询预定信息
	public static final String GET_FACTORY_BY_GOODS_CODE = "30014"; //根据商品名查找工厂列表
	public static final String FACTORY_SETTING_REQUEST = "30012";  //工厂修改密码

	//活动接口代码
	public static final String SEARCH_ACTIVITYS_CODE = "40001"; // 查询活动
	public static final String ENROLL_ACTIVITYS_CODE = "40004"; // 用户报名活动
	public static final String COLLECT_ACTIVITYS_CODE = "40005"; // 收藏/取消收藏一个活动
	public static final String ACTIVITYS_IS_COLLECTED_CODE = "40006"; // 判断活动是否已被收藏
	public static final String ACTIVITYS_COLLECTION_CODE = "40007"; // 获取收藏活动的资料
	public static final String ACTIVITYS_DETAIL_CODE = "40002"; // 根据活动ID获取活动具体资料
	public static final String ACTIVITYS_IMAGE_CODE = "40003"; // 查询活动图片
	public static final String ACTIVITYS_DETAIL_IMAGE_CODE = "40008"; // 查询活动详细信息图片
	
	//需求接口代码
	public static final String NEED_CODE = "50001"; // 查询所有需求
	public static final String NEED_DETAIL_CODE = "50002"; // 查询一个需求的详细信息
	public static final String PROVIDE_CODE = "50004"; // 提供需求
	public static final String NEED_PROVIDE_CODE = "50003"; // 查询用户已提供的需求
	public static final String NEED_RELEASE_CODE = "50005"; // 发布需求
	public static final String USER_NEED_CODE = "50006"; // 查询用户已发布的需求
	

	public static final String USER_SETTING_INTEREST_CODE = "10008";
	public static final String USER_INTEREST_CODE = "10007";
	
	//酒店接口代码
	public static final String HOTEL_CODE = "A0001";
	public static final String HOTEL_DETAIL_CODE = "A0002";
	public static final String HOTEL_IMAGE_CODE = "A0003";
	public static final String SIGN_AD_CODE = "B0002";// 查询签名信息
	public static final String TRAFFIC_CODE = "B0001";
	
	//动态界面接口代码
	public static final String DYNAMIC_CODE = "70001";
	public static final String DYNAMIC_DETAIL_CODE = "70002";
	public static final String DYNAMIC_IMAGE_CODE = "70003";
	
	//新闻界面接口代码
	public static final String NEWS_CODE = "60001";
	public static final String NEWS_DETAIL_CODE = "60002";
	public static final String NEWS_IMAGE_CODE = "60003";

	public static final String EHB_NEW_CODE = "80001";
	
	public static final String EHB_OLD_CODE = "80002";
	public static final String EHB_OLD_DETAIL_CODE = "80003";
	public static final String EHB_IMAGE_CODE = "80004";
	
	public static final String EHB_DETAIL_IMAGE_CODE = "80005";
	

	/**
	 * Returns a new instance on every call; since every member is static, the instance reaches
	 * nothing the class name does not.
	 */
	public static ProcessCode create() {
		return new ProcessCode();
	}

	/**
	 * Maps a failure code to a Chinese message, and any code without a case, including every
	 * success code, keeps the default 请求失败. A null code throws NullPointerException, because a
	 * switch on a String calls hashCode. Example: "1002" gives 密码有误 and "9999" gives 请求失败.
	 */
	public static String getErrMessage(String code) {

		String errMessage = "请求失败";

		// Case labels must be distinct constants, so giving two listed constants the same string
		// would stop this switch from compiling.
		switch (code) {
		case REQUEST_WRONG:
			errMessage = "请求失败";

			break;
		case NAME_NOT_EXIST:
			errMessage = "账号不存在";

			break;
		case PASSWORD_WRONG:
			errMessage = "密码有误";

			break;
		case REGISTER_ERROR:
			errMessage = "注册失败(账号已存在)";
			break;

		case NO_MORE_GOODS:
			errMessage = "没有更多的商品";
			break;

		case NO_MORE_ERROR:
			errMessage = "没有更多";
			break;
		case NO_MORE_PNUMBER:
			errMessage = "没有更多的名额";
			break;
		case ACTIVITY_HAS_ENROLLED:
			errMessage = "你已经报名成功，请不要重复报名";
			break;
		}

		return errMessage;
	}

	/**
	 * Five or more characters returns true and anything shorter returns false. Example: "10002"
	 * gives true, while "1002", "0005" and the empty string give false. A null code throws
	 * NullPointerException on length().
	 */
	public static boolean analyseResultCode(String code) {

		if (code.length() >= 5) { // 服务器接口返回正确操作的代码至少为5位，错误代码少于5位
			return true;
		}

		return false;
	}
}
