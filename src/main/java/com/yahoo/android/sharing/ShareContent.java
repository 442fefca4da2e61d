/*
 * Mutable holder for what gets shared: message, link, title, image URL and subtitle, each null
 * until set. The presenter passes it whole to the chosen share target. The dialog reads its title,
 * and the grid layout also reads its subtitle.
 */
package com.yahoo.android.sharing;

public class ShareContent {

    private String message;
    private String link;
    private String title;
    private String imageUrl;
	private String subtitle;
    
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
}
