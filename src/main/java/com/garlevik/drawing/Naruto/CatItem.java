/*
 * Public fields of one grid entry: Id is the adapter's item id, Image and Name fill its cell, and
 * Folder is sent when it is tapped.
 */
package com.garlevik.drawing.Naruto;

/**
 * One character of Model: its Id, thumbnail image file, name and the asset folder of its steps.
 */
public class CatItem {
	public int Id;
	public String Image;
	public String Name;
	public String Folder;

	public CatItem(int Id, String Image, String Name, String Folder) {
		this.Id = Id;
		this.Image = Image;
		this.Name = Name;
		this.Folder = Folder;
	}
}
