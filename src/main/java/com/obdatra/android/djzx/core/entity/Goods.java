/*
 * Holds one goods record as an immutable value of nineteen fields, assigned once in the
 * constructor and returned unchanged by the getters. No value is parsed or checked here, so money
 * and price stay as text and the caller converts them. The flags mix types: goodsIsNew, goodsIsHot
 * and goodsPutaway are ints, while goodsIsCustomize and goodsIsProtect are Strings.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 商品类
 * */
public class Goods {
	
	private final int goodsId;
	private final String goodsName;
	/**
	 * goodsMoney and goodsPrice are separate String fields filled from separate constructor
	 * arguments; neither is derived from the other.
	 */
	private final String goodsMoney;
	private final int goodsClicks;
	private final float goodsScore;
	/**
	 * These int flags are returned exactly as stored; this class gives their values no meaning, so
	 * any test such as comparing with 1 belongs to the caller.
	 */
	private final int goodsIsNew;
	private final int goodsIsHot;
	private final String goodsSellWay;
	private final String goodsAfterSell;
	private final String goodsStandard;
	private final int goodsPutaway;
	private final String goodsInputDate;
	private final String goodsIcon;
	private final String goodsSellPoint;
	private final String goodsIntro;
	/**
	 * Stored as Strings, so callers compare text rather than numbers; the text "1" here is not
	 * interchangeable with an int 1 in goodsIsNew.
	 */
	private final String goodsIsCustomize;
	private final String goodsIsProtect;
	private final String goodsCar;
	private final String goodsPrice;

	/**
	 * Arguments follow the field declaration order; with so many adjacent Strings, a swap compiles
	 * without error.
	 */
	public Goods(int goodsId, String goodsName, String goodsMoney,
			int goodsClicks, float goodsScore, int goodsIsNew, int goodsIsHot,
			String goodsSellWay, String goodsAfterSell, String goodsStandard,
			int goodsPutaway, String goodsInputDate, String goodsIcon,
			String goodsSellPoint, String goodsIntro, String goodsIsCustomize,
			String goodsIsProtect, String goodsCar, String goodsPrice) {
		super();
		this.goodsId = goodsId;
		this.goodsName = goodsName;
		this.goodsMoney = goodsMoney;
		this.goodsClicks = goodsClicks;
		this.goodsScore = goodsScore;
		this.goodsIsNew = goodsIsNew;
		this.goodsIsHot = goodsIsHot;
		this.goodsSellWay = goodsSellWay;
		this.goodsAfterSell = goodsAfterSell;
		this.goodsStandard = goodsStandard;
		this.goodsPutaway = goodsPutaway;
		this.goodsInputDate = goodsInputDate;
		this.goodsIcon = goodsIcon;
		this.goodsSellPoint = goodsSellPoint;
		this.goodsIntro = goodsIntro;
		this.goodsIsCustomize = goodsIsCustomize;
		this.goodsIsProtect = goodsIsProtect;
		this.goodsCar = goodsCar;
		this.goodsPrice = goodsPrice;
	}

	public String getGoodsAfterSell() {
		return goodsAfterSell;
	}

	public String getGoodsCar() {
		return goodsCar;
	}

	public int getGoodsClicks() {
		return goodsClicks;
	}

	public String getGoodsIcon() {
		return goodsIcon;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public String getGoodsInputDate() {
		return goodsInputDate;
	}

	public String getGoodsIntro() {
		return goodsIntro;
	}

	public String getGoodsIsCustomize() {
		return goodsIsCustomize;
	}

	public int getGoodsIsHot() {
		return goodsIsHot;
	}

	public int getGoodsIsNew() {
		return goodsIsNew;
	}

	public String getGoodsIsProtect() {
		return goodsIsProtect;
	}

	public String getGoodsMoney() {
		return goodsMoney;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoodsPrice() {
		return goodsPrice;
	}

	public int getGoodsPutaway() {
		return goodsPutaway;
	}

	public float getGoodsScore() {
		return goodsScore;
	}

	public String getGoodsSellPoint() {
		return goodsSellPoint;
	}

	public String getGoodsSellWay() {
		return goodsSellWay;
	}

	public String getGoodsStandard() {
		return goodsStandard;
	}
	
	
}
