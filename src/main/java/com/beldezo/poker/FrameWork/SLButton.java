/*
 * Rectangular touch target with an optional background texture, where Status decides both whether
 * it draws and whether it reacts. STATUS_ON draws and accepts touches, STATUS_OFF draws but
 * ignores them, and STATUS_HIDE neither draws nor reacts.
 */
package com.beldezo.poker.FrameWork;

public  class SLButton extends SLDrawable
{
	public  static int STATUS_ON   = 1;
	public  static int STATUS_HIDE = 2;
	public  static int STATUS_OFF  = 3;
	public    int  Status = STATUS_ON;
	protected SLTexture2D Background = null;
	
	public SLButton(SLScreen _Screen, String backgroundImage, float _X, float _Y, int _Status) 
	{
		super(_Screen);
		Background = new SLTexture2D(_Screen, backgroundImage, _X, _Y);	
		Status = _Status;
		X = _X;
		Y = _Y;
		// Size comes from the background texture, so the hit box matches the drawn image.
		Width  = Background.Width;
		Height = Background.Height;
	}

	public SLButton(SLScreen _Screen, String backgroundImage, int textureNo, float _X, float _Y, int _Status) 
	{
		super(_Screen);
		Background = new SLTexture2D(_Screen, backgroundImage, textureNo, _X, _Y);	
		Status = _Status;
		X = _X;
		Y = _Y;
		Width  = Background.Width;
		Height = Background.Height;
	}

	public SLButton(SLScreen iScreen, float X, float Y, float Width, float Height, int status) 
	{
		super(iScreen);
		Status = status;
		this.X      = X;
		this.Y      = Y;
		this.Width  = Width;
		this.Height = Height;		
	}

	/**
	 * Keeps the default STATUS_ON and no background, giving an invisible but touchable area.
	 */
	public SLButton(SLScreen iScreen, float X, float Y, float Width, float Height) 
	{
		super(iScreen);
		this.X      = X;
		this.Y      = Y;
		this.Width  = Width;
		this.Height = Height;		
	}
	
	@Override
	public void update(float deltaTime) 
	{
	}

	public boolean isTouched(SLVector2 touch) 
	{
		if ( Status == STATUS_ON )
			if ( touch != null )
				if (touch.X > X && touch.Y > Y && touch.X < X + Width && touch.Y < Y + Height)
					return (true);
		return (false);
	}

	@Override
	public void render(float delta) 
	{
		if ( Status != STATUS_HIDE )
		{
			if ( Background != null )
				Background.render(delta);
		}
	}
}
