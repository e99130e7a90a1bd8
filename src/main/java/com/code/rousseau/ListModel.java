package com.code.rousseau;

/** Model holding the category, uri and name of one menu item. */
public class ListModel {

    /** Declare string value.. */
      private String Cat                = "";
      /**
       * Fields start as empty strings, so getters never return null for an item that was never
       * set.
       */
      private String uri                = "";
      private String name                   ="";

      /** Create getter and setter methods. */
      public void setCat (String cat)  {
         Cat = cat ;
      }
      
      /**
       * Holds the text that Main later parses as an int for "serie" items or passes as a string
       * for "pan" items.
       */
      public void setCatUri (String uri)  {
          this.uri = uri ;
       } 
      
      public void setCatName (String name)  {
          this.name = name ;
       } 

      public String getCat() {
         return Cat ;
      }
      
      public String getCatUri() {
          return uri ;
       } 
      
      public String getCatName(){
    	  return this.name;
      }


      
}
