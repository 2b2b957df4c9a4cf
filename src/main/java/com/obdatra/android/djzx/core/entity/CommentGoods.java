/*
 * Stores one goods comment: id, text, score and date, set once in the constructor and read through
 * getters.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 商品评论类
 * */
public class CommentGoods {

	private int commentGoodsId;
	private String commentGoodsConnent;
	/**
	 * Unlike the float score in CommentFactory, this score is kept as a String, so callers must
	 * parse it before doing any arithmetic.
	 */
	private String commentScore;
	private String commentGoodsDate;

	public CommentGoods(int commentGoodsId, String commentGoodsConnent,
			String commentScore, String commentGoodsDate) {
		super();
		this.commentGoodsId = commentGoodsId;
		this.commentGoodsConnent = commentGoodsConnent;
		this.commentScore = commentScore;
		this.commentGoodsDate = commentGoodsDate;
	}

	public String getCommentGoodsConnent() {
		return commentGoodsConnent;
	}

	public String getCommentGoodsDate() {
		return commentGoodsDate;
	}

	public int getCommentGoodsId() {
		return commentGoodsId;
	}

	public String getCommentScore() {
		return commentScore;
	}

}
