/*
 * Immutable holder of a goods type's name.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 商品类型类
 * */
public class GoodsType {

	private final String goodsTypeName;

	public GoodsType(String goodsTypeName) {
		super();
		this.goodsTypeName = goodsTypeName;
	}

	public String getGoodsTypeName() {
		return goodsTypeName;
	}

}
