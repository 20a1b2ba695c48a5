/*
 * Holds a fixed catalogue of 21 CatItem entries in a shared static list that LoadModel builds and
 * GetbyId searches. LoadModel must run before GetbyId, since the list is only created there and
 * GetbyId iterates it directly. Because the list is static, every caller in the process sees the
 * same entries.
 */
package com.garlevik.drawing.Naruto;

import java.util.ArrayList;
import java.util.Iterator;

public class Model {
    
    public static ArrayList<CatItem> Items;
    
    public static void LoadModel(){
    	
    	// A new list is assigned on each call, so calling LoadModel again rebuilds the same 21
    	// entries instead of appending a second copy.
    	Items = new ArrayList<CatItem>();
    	Items.add(new CatItem(1, "img01.png", "Naruto", "CAT1"));
    	Items.add(new CatItem(2, "img02.png", "Sand Gaara", "CAT2"));
    	Items.add(new CatItem(3, "img03.png", "Gaara", "CAT3"));
    	Items.add(new CatItem(4, "img04.png", "Suigetsu", "CAT4"));
    	Items.add(new CatItem(5, "img05.png", "Itachi", "CAT5"));
    	Items.add(new CatItem(6, "img06.png", "Kakashi", "CAT6"));
    	Items.add(new CatItem(7, "img07.png", "Sakura", "CAT7"));
    	Items.add(new CatItem(8, "img08.png", "Rocklee", "CAT8"));
    	Items.add(new CatItem(9, "img09.png","Hokage", "CAT9"));
    	Items.add(new CatItem(10, "img10.png", "Kyuubi", "CAT10"));
    	Items.add(new CatItem(11, "img11.png", "Kabuto", "CAT11"));
    	Items.add(new CatItem(12, "img12.png", "Orochimaru", "CAT12"));
    	Items.add(new CatItem(13, "img13.png", "Pakkun", "CAT13"));
    	Items.add(new CatItem(14, "img14.png","Deidara", "CAT14"));
    	Items.add(new CatItem(15, "img15.png", "Sasuke", "CAT15"));
    	Items.add(new CatItem(16, "img16.png", "Guy", "CAT16"));
    	Items.add(new CatItem(17, "img17.png", "Hinata", "CAT17"));
    	Items.add(new CatItem(18, "img18.png", "Minato", "CAT18"));
    	Items.add(new CatItem(19, "img19.png","Neji", "CAT19"));
    	Items.add(new CatItem(20, "img20.png", "Naruto", "CAT20"));
    	Items.add(new CatItem(21, "img21.png", "Sasuke", "CAT21"));
    }
    
    /**
     * Walks the list in insertion order and returns the first item whose Id equals the argument,
     * so if two entries shared an Id the earlier one would win. It returns null when nothing
     * matches, and callers must handle that case.
     */
    public static CatItem GetbyId(int Id){
    	CatItem item;
    	for (Iterator<CatItem> iterator = Items.iterator(); iterator.hasNext();) {
    		item = iterator.next();
    		if(item.Id==Id) return item;
		}
    	
    	return null;    	
    }
}
