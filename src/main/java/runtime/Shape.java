package runtime;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Shape {
    public static String[] placeholders = {"", ""};
    
    private String name;
    
    public int index;
    
    private int color = BLACK;
    
    public Paint paint;
    
    public static final int BLACK = 0xff000000;
    
    public static final int NONE = 0x00000000;
    
    public abstract void draw(Canvas canvas);
    
    public Shape() {
	paint = new Paint();
	paint.setStyle(Paint.Style.FILL_AND_STROKE);
	paint.setDither(true);
	paint.setAntiAlias(true);
    }
    
    /**
     * Method to set the color of Shape and subclasses
     */
    public void setColor(int color) {
	this.color = color;
	paint.setColor(this.color);
    }
    
    /**
     * Method to set the name of shape.
     * @param name Name of the shape.
     */
    public void setName(String name) {
	this.name = name;
    }
    
    /**
     * Method to get name of shape
     * @return String name of shape
     */
    public String getName() {
	return this.name;
    }
    
    public int getIndex(){
    	return index;
    }
    
    /**
     * Method to layout the shape in the given width and height
     */
    public abstract void layoutIn(int width, int height);
}
