/*
 * Three-card picker that rotates its cards like a carousel: tapping the left or right card
 * animates it into the enlarged center slot and moves the other two along, while tapping the
 * center card does nothing. Each card's view tag records its current slot, and the rotation
 * methods look cards up by tag, so tags must be rewritten after each move. Slot positions are read
 * once, on the first tap. The selected style changes as soon as a tap is handled, but the listener
 * is told only when the animation ends.
 */
package com.calnetor.irobot.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.calnetor.irobot.R;

import java.util.ArrayList;
import java.util.List;

public class SelectInvestStyleView extends RelativeLayout implements View.OnClickListener, Animator.AnimatorListener{
	private final static float SCALE = 1.2f;
	private final static int DURATION = 200;
	/**
	 * Slot tags; getView finds the card that currently holds a slot by comparing against these.
	 */
	private final static String TAG_LEFT = "tag_left";
	private final static String TAG_CENTER = "tag_center";
	private final static String TAG_RIGHT = "tag_right";
	
	public interface OnSelectListener{
		public void onSelectStyle(InvestStyle style);
	}
	
	public enum InvestStyle {
		Conservative, /*稳健型*/
		Sound,/*稳健成长*/
		Active,/*积极型*/
	}
	
	private View _conservativeView, _soundView, _activeView;
	/**
	 * Left edges of the three slots in parent coordinates, null until the first tap.
	 */
	private Rect _leftBounds, _centerBounds, _rightBounds;
	OnSelectListener _listener;
	private InvestStyle _style = InvestStyle.Sound;
	
	public SelectInvestStyleView(Context context) {
		super(context);
		init(context);
	}

	public SelectInvestStyleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SelectInvestStyleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.choose_invest_style, this, true);
		_conservativeView = findViewById(R.id.conservative_style);
		_soundView = findViewById(R.id.sound_style);
		_activeView = findViewById(R.id.active_style);
		
		_conservativeView.setTag(TAG_LEFT);
		_soundView.setTag(TAG_CENTER);
		_activeView.setTag(TAG_RIGHT);
		
		_conservativeView.setOnClickListener(this);
		_soundView.setOnClickListener(this);
		_activeView.setOnClickListener(this);

		// Pre-enlarge the center card so its starting state matches the state an animation leaves
		// the center card in.
		_soundView.setScaleX(SCALE);
		_soundView.setScaleY(SCALE);
	}
	
	public void setOnSelectListener(OnSelectListener listener) {
		_listener = listener;
	}

	@Override
	public void onClick(View v) {
		// A tap on the center card matches neither branch and is ignored.
		String style = (String) v.getTag();
		if (style.equals(TAG_LEFT)) {
			chooseLeft();
		} else if (style.equals(TAG_RIGHT)) {
			chooseRight();
		}
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Fires after the whole set finishes, reporting the style that was already stored when the
		// tap was handled.
		if(_listener != null){
			_listener.onSelectStyle(_style);
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		
	}
	
	private void chooseLeft(){
		// Bounds are captured lazily because hit rects are only meaningful after layout, and a
		// card can only be tapped once it has been laid out.
		if(_leftBounds == null){
			initRect();
		}
		View leftView = getView(TAG_LEFT);
		View centerView = getView(TAG_CENTER);
		View rightView = getView(TAG_RIGHT);

		_style = getInvestStyleByView(leftView);
		
		// Raising the center card first and then the tapped card stacks the tapped card on top,
		// the old center under it, and the far card at the bottom as it crosses behind them.
		centerView.bringToFront();
		leftView.bringToFront();
		
		AnimatorSet animatorSet1 = new AnimatorSet();
		List<Animator> animList = new ArrayList<Animator>();
		
		ObjectAnimator oa1 = ObjectAnimator.ofFloat(leftView, View.X, _leftBounds.left, _centerBounds.left);
		ObjectAnimator oa2 = ObjectAnimator.ofFloat(leftView, View.SCALE_X, 1.0f, SCALE);
		ObjectAnimator oa3 = ObjectAnimator.ofFloat(leftView, View.SCALE_Y, 1.0f, SCALE);
		animList.add(oa1);
		animList.add(oa2);
		animList.add(oa3);
		
		ObjectAnimator oa4 = ObjectAnimator.ofFloat(centerView, View.X, _centerBounds.left, _rightBounds.left);
		ObjectAnimator oa5 = ObjectAnimator.ofFloat(centerView, View.SCALE_X, SCALE, 1.0f);
		ObjectAnimator oa6 = ObjectAnimator.ofFloat(centerView, View.SCALE_Y, SCALE, 1.0f);
		animList.add(oa4);
		animList.add(oa5);
		animList.add(oa6);
		
		ObjectAnimator oa7 = ObjectAnimator.ofFloat(rightView, View.X, _rightBounds.left, _leftBounds.left);
		animList.add(oa7);
		
		animatorSet1.playTogether(animList);
		animatorSet1.setInterpolator(new AccelerateInterpolator());
		animatorSet1.setDuration(DURATION);
		animatorSet1.addListener(this);
		animatorSet1.start();
		
		// Tags are rewritten right after start so that a later tap resolves the new slots.
		leftView.setTag(TAG_CENTER);
		centerView.setTag(TAG_RIGHT);
		rightView.setTag(TAG_LEFT);
	}
	
	/**
	 * Mirror of chooseLeft: the right card moves to the center, the center card moves to the left,
	 * and the left card jumps to the right slot.
	 */
	private void chooseRight(){
		if(_leftBounds == null){
			initRect();
		}
		
		View leftView = getView(TAG_LEFT);
		View centerView = getView(TAG_CENTER);
		View rightView = getView(TAG_RIGHT);

		_style = getInvestStyleByView(rightView);
		
		centerView.bringToFront();
		rightView.bringToFront();
		
		AnimatorSet rightnimatorSet = new AnimatorSet();
		List<Animator> animList = new ArrayList<Animator>();
		
		ObjectAnimator oa1 = ObjectAnimator.ofFloat(rightView, View.X, _rightBounds.left, _centerBounds.left);
		ObjectAnimator oa2 = ObjectAnimator.ofFloat(rightView, View.SCALE_X, 1.0f, SCALE);
		ObjectAnimator oa3 = ObjectAnimator.ofFloat(rightView, View.SCALE_Y, 1.0f, SCALE);
		animList.add(oa1);
		animList.add(oa2);
		animList.add(oa3);
		
		ObjectAnimator oa4 = ObjectAnimator.ofFloat(centerView, View.X, _centerBounds.left, _leftBounds.left);
		ObjectAnimator oa5 = ObjectAnimator.ofFloat(centerView, View.SCALE_X, SCALE, 1.0f);
		ObjectAnimator oa6 = ObjectAnimator.ofFloat(centerView, View.SCALE_Y, SCALE, 1.0f);
		animList.add(oa4);
		animList.add(oa5);
		animList.add(oa6);
		
		ObjectAnimator oa7 = ObjectAnimator.ofFloat(leftView, View.X, _leftBounds.left, _rightBounds.left);
		animList.add(oa7);
		
		rightnimatorSet.playTogether(animList);
		rightnimatorSet.setInterpolator(new AccelerateInterpolator());
		rightnimatorSet.setDuration(DURATION);
		rightnimatorSet.addListener(this);
		rightnimatorSet.start();
		
		leftView.setTag(TAG_RIGHT);
		centerView.setTag(TAG_LEFT);
		rightView.setTag(TAG_CENTER);
	}
	
	private View getView(String tag){
		// Falls back to the active card when neither of the other two carries the tag.
		return tag.equals(_conservativeView.getTag()) ? _conservativeView : tag.equals(_soundView.getTag()) ? _soundView : _activeView;
	}
	
	private InvestStyle getInvestStyleByView(View v){
		// Maps by resource id, so a card keeps its style wherever it sits.
		return R.id.conservative_style == v.getId() ? InvestStyle.Conservative : 
			R.id.sound_style == v.getId() ? InvestStyle.Sound : InvestStyle.Active;
	}
	
	private void initRect() {
		_leftBounds = new Rect();
		_centerBounds = new Rect();
		_rightBounds = new Rect();

		// Hit rects include the view's scale, so the center card's rect is 1.2 times as wide as an
		// unscaled card's.
		_conservativeView.getHitRect(_leftBounds);
		_soundView.getHitRect(_centerBounds);
		_activeView.getHitRect(_rightBounds);
		
		// the center view is drawn scaled up; shift its left edge so it lines up with an unscaled view
		float offset = (_centerBounds.width() - _leftBounds.width()) / 2.0f;
		// For example, with cards 100 px wide the center rect is 120 wide, so the offset is 10 and
		// its left edge moves right by 10; the compound assignment truncates the float to int.
		_centerBounds.left += offset;
	}
	
	/**
	 * Returns the style set by the last tap, which may be ahead of an animation that is still
	 * running.
	 */
	public InvestStyle getCurrentStyle(){
		return _style;
	}
}
