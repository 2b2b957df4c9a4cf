/*
 * Stores one factory comment with an int id, text, a float score and a date string, all returned
 * unchanged by the getters.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 工厂评论类
 * */
public class CommentFactory {

	/**
	 * The fields are not final, but no method here reassigns them, so an instance keeps its
	 * constructor values.
	 */
	private int commentFactoryId;
	private String commentFactoryContent;
	private float commentFactoryScore;
	private String commentFactoryDate;

	public CommentFactory(int commentFactoryId, String commentFactoryContent,
			float commentFactoryScore, String commentFactoryDate) {
		super();
		this.commentFactoryId = commentFactoryId;
		this.commentFactoryContent = commentFactoryContent;
		this.commentFactoryScore = commentFactoryScore;
		this.commentFactoryDate = commentFactoryDate;
	}

	public String getCommentFactoryContent() {
		return commentFactoryContent;
	}

	public String getCommentFactoryDate() {
		return commentFactoryDate;
	}

	public int getCommentFactoryId() {
		return commentFactoryId;
	}

	public float getCommentFactoryScore() {
		return commentFactoryScore;
	}
}
