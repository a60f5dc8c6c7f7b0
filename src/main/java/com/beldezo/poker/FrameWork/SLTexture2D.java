/*
 * A positioned sprite drawn from one atlas region, which is looked up in the game's texture bank
 * by name, or by name and frame number. Setting a region also takes the region's size unless a
 * constructor overrides it.
 */
package com.beldezo.poker.FrameWork;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class SLTexture2D extends SLDrawable {
	public TextureAtlas.AtlasRegion skin;
	public int Scale=100;
	
	public SLTexture2D(SLScreen Screen,String Name,float X,float Y,float W,float H) {
		super(Screen);
		this.X=X;
		this.Y=Y;
		setSkin(Name);
		// Set after setSkin so the given size replaces the region's own.
		this.Height=H;
		this.Width=W;
	}


	public SLTexture2D(SLScreen Screen,String Name,int NBR,float X,float Y) {
		super(Screen);
		this.X=X;
		this.Y=Y;
		setSkin(Name,NBR);
	}

	public SLTexture2D(SLScreen Screen,String Name,float X,float Y) {
		super(Screen);
		this.X=X;
		this.Y=Y;
		setSkin(Name);
	}


	public SLTexture2D(SLScreen Screen,float X,float Y) {
		super(Screen);
		this.X=X;
		this.Y=Y;
		this.skin=null;
	}	
	
	
	public void setSkin(String Name,int NBR){
		
		setSkin(Screen.Game.TextureBank.getFrame(Name, NBR));
	}

	public void setSkin(String Name){
		setSkin(Screen.Game.TextureBank.getTexture(Name));
	}

	public void setSkin(TextureAtlas.AtlasRegion skin){
		this.skin=skin;
		this.Width=skin.getRegionWidth();
		this.Height=skin.getRegionHeight();
	}		
	
	public void Flip(){
		// A copy of the shared region, so only this sprite is mirrored.
		this.skin=new TextureAtlas.AtlasRegion(this.skin);
		this.skin.flip(true, false);
	}
	
	@Override
	public void update(float deltaTime) {
		
	}

	@Override
	public void render(float deltaTime) {
				
		int h = (int)this.Height*Scale/100;
		int w = (int)this.Width*Scale/100;
		if (this.Visible) {
			// Scale is a percent: Height 80 at Scale 50 gives h 40. Y counts from the top, so on
			// an 800-high screen at Y 100 the sprite's bottom edge lands at 800-40-100 = 660.
			Screen.Game.spriteBatch.draw(this.skin,
					this.X + this.skin.offsetX,
					Screen.Height - h - this.Y + this.skin.offsetY,
					w, 
					h);
		}	
		
	}

}
