package com.garlevik.drawing.Naruto;

/**
 * Holds one image name; the empty constructor leaves img null.
 */
public class List_Item {

	// image name
	String img;



	public List_Item(String img) {
		this.img = img;
	}


	// Empty constructor
	public List_Item() {
	
	}
	
	// getting image
	public String getimg() {
		return this.img;
	}

	// setting image
	public void setimg(String img) {
		this.img = img;
	}
}
