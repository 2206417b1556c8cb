/*
 * Binds a list of product cards into one of three card layouts, chosen by card style and device
 * type, and shows price, stock count, out-of-stock styling and a one-piece badge according to each
 * product's stock data. getView inflates a view or reuses one through CardViewHolder, resets
 * recycled state and requests the font. It then wires the click and checkbox listeners that report
 * to the booking host, applies formatting for the style, and sets the text sizes last. A card or
 * badge click passes the product to the host's onProductSelected. Checking a box adds the product
 * to the host's selectedProducts map, or raises its quantity, and rebuilds the host's
 * selected-products list. The field stockDetails is shared by all rows and is overwritten by binds
 * and clicks, and the host must be a MainBookingPageNew because every call to it goes through that
 * cast.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.ProductCardAdapter;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;

import fonts.FontLoader;
import androidx.core.provider.FontRequest;
import images.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A BaseAdapter, so the list view asks for one row at a time through getView and hands back row
 * views that have scrolled out; any per-row state must therefore be set or reset on each bind.
 */
public final class ProductBookCardAdapter extends BaseAdapter {
	public final Context context;
	/**
	 * The rows shown; getCount, getItem and every position lookup in getView and its listeners
	 * read this list, so listeners created for a position read whatever item sits at that index
	 * when they fire.
	 */
	public final List<ProductNewCardRes> cards;
	/**
	 * cardStyle is matched with contains and "Card1" is tested first, so a style naming more than
	 * one card takes the first match; the colors go through Color.parseColor, which throws
	 * IllegalArgumentException for a string it cannot read, and a null textColor gives black text.
	 */
	public final String cardStyle, textColor, backgroundColor;
	/**
	 * Read again from SharedPreferences on every bind; only the Card2 branch uses it, where "Y" in
	 * any case hides the stock count.
	 */
	public String pricingChanged = "N";

	/**
	 * Typed as the empty BookingHost interface, but every use casts it to MainBookingPageNew, so
	 * any other implementation throws ClassCastException on the first click or checkbox change.
	 */
	public final BookingHost bookingPage;
	/**
	 * Option names tested with contains, such as "Price", "StockCount", "EdgeCurve",
	 * "TextCapitalize", "SmallImage", "BigImage" and the four Image direction names; a name no
	 * branch tests has no effect.
	 */
	public final ArrayList displayOptions;

	/**
	 * Appended to on every card or badge click, so a product clicked twice appears twice; nothing
	 * in this class removes entries from it.
	 */
	public  final ArrayList selectedCards = new ArrayList();
	/**
	 * "Y" shows the per-row checkbox for rows whose first variant has stock details; any other
	 * value hides it.
	 */
	public final String  selectable;
	/**
	 * "Y" when the last click came from the one-piece badge and "N" when it came from the card;
	 * passed straight to onProductSelected.
	 */
	public String selectionState="N";
	public final String fontName;
	/**
	 * layoutName matters only for Card1, where "Layout5" takes its own branch; deviceType "Mobile"
	 * picks the phone layouts and text sizes, and any other value picks the other set.
	 */
	public final String layoutName, deviceType;

	/**
	 * Binds and clicks overwrite this with the first variant's stock list of the row being
	 * handled, and later steps of getView read it back, so its value depends on which row was
	 * handled last.
	 */
	public List<StockdetailNew> stockDetails = new ArrayList<>();
	/**
	 * The full product list scanned by hasStockMatch; it can hold products that cards does not
	 * show.
	 */
	public final List<ProductNewCardRes> allCards;

	/**
	 * Each adapter instance starts its own HandlerThread in the constructor, and this handler goes
	 * with every font request.
	 */
	public final Handler fontHandler;    // <--- Create a handler once
	/**
	 * Filled from the keys of the preselected map in the constructor; the quantities are not kept.
	 */
	public final ArrayList preselectedCards = new ArrayList();

	/**
	 * The preselected map must be non-null because its entrySet is iterated; an empty map leaves
	 * preselectedCards empty, and HashMap iteration decides the order of the copied keys.
	 */
	public ProductBookCardAdapter(Context context, List<ProductNewCardRes> cards,
                 String selectedCardname, ArrayList displayOption,
				 BookingHost bookingPage, HashMap<ProductNewCardRes, Integer> preSelectedNosproductAndqty, String selectable, String backgroundColor, String textColor, String font, String layoutName,List<ProductNewCardRes> allCards, String deviceType) {
		this.context = context;
		this.cards = cards;
		this.cardStyle = selectedCardname;
		this.displayOptions = displayOption;
		this.bookingPage = bookingPage;
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.fontName = font;
		this.selectable = selectable;
		this.layoutName = layoutName;
		this.deviceType = deviceType;
		this.allCards = allCards;

		// Create a background Handler/Thread for loading fonts
		HandlerThread fontThread = new HandlerThread("FontThread");
		// getLooper returns null for a HandlerThread that has not started, so start must come
		// before the Handler is built.
		fontThread.start();
		fontHandler = new Handler(fontThread.getLooper());


for(Map.Entry<ProductNewCardRes,Integer> item : preSelectedNosproductAndqty.entrySet()) {
	preselectedCards.add(item.getKey());
}


	}

	/**
	 * Holds the child views of one inflated card, so a reused row skips findViewById; getView
	 * stores it as the row view's tag and reads it back on reuse. Every layout chosen in getView
	 * must contain all these ids, because the constructor reads the badge drawable and the frame
	 * background straight away.
	 */
	public static final class CardViewHolder {
		public final CardView outerCard;
		public final ImageView onePcsBadge;
		public final ImageView productImage;
		public final TextView nameText;
		public final TextView priceText;
		public final TextView stockCountText;
		public final LinearLayout rootLayout;
		public final CheckBox selectCheckBox;
		public final FlexboxLayout contentLayout;
		public final FrameLayout frameLayout;
		public final CardView innerCard;
		public final TextView outOfStockText;
		// The badge image and frame background as inflated, which a recycled card gets back.
		public final Drawable badgeImage, frameBackground;

		public CardViewHolder(View view) {
			outerCard = view.findViewById(R.id.card_view);
			onePcsBadge =  view.findViewById(R.id.onePcsBadge);
			RelativeLayout outerCardRoot = view.findViewById(R.id.cardroot);
			productImage = view.findViewById(R.id.img_product);
			nameText = view.findViewById(R.id.txt_name);
			priceText = view.findViewById(R.id.txt_price);
			stockCountText = view.findViewById(R.id.txt_stock_count);
			rootLayout = view.findViewById(R.id.root_layout);
			selectCheckBox = view.findViewById(R.id.select_checkbox);
			contentLayout=view.findViewById(R.id.content_layout);
			frameLayout=view.findViewById(R.id.Lhb);
			innerCard = view.findViewById((R.id.cardviewfds));
			outOfStockText = view.findViewById(R.id.out_of_stock);
			badgeImage = onePcsBadge.getDrawable();
			frameBackground = frameLayout.getBackground();
		}
	}

	/**
	 * Scans allCards for a product with the same name whose first product detail's first variant
	 * has a non-empty stock list, and returns true at the first one; it returns false when none
	 * match, including when allCards is empty. Matching is by name with equals, so two products
	 * that share a name count as one.
	 */
	public boolean hasStockMatch(ProductNewCardRes checkItem){
		for (ProductNewCardRes alCard : allCards) {
			if (alCard.getProductDetail() != null
					&& !alCard.getProductDetail().isEmpty()
					&& alCard.getProductDetail().get(0).getProdVariantDetails() != null
					&& !alCard.getProductDetail().get(0).getProdVariantDetails().isEmpty()
					&& alCard.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null
					&& !alCard.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()
					&& alCard.getProdName().equals(checkItem.getProdName())){
				return true;
			}
		}
		return false;
	}

	@Override
	public int getCount() {
		return cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position);
	}

	/**
	 * Ids are positions, so an id follows the slot rather than the product and changes if cards is
	 * reordered.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Binds in a fixed order: reset of recycled state, font request, badge, click and checkbox
	 * listeners, name and stock count, image, style formatting, the whole-number price text, and
	 * last the text sizes for the device. Later steps overwrite earlier ones on the same views, so
	 * moving a step changes what is shown.
	 */
	@SuppressLint({"SetTextI18n", "ResourceType"})
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		CardViewHolder holder;
		int layoutId = 0;
		CardViewHolder viewHolder;

		// A null convertView means there is no view to reuse; the layout then comes from
		// deviceType and cardStyle, both compared with equals or contains, so neither may be null.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);

			if (deviceType.equals("Mobile")) {
				// Mobile uses product_book_card for Card1, product_book_cardv2 for Card2 and
				// product_book_cardimg for Card3.
				if (cardStyle.contains("Card1")) {
					layoutId = R.layout.product_book_card;
					view = inflater.inflate(layoutId, parent, false);
				} else if (cardStyle.contains("Card2")) {
					layoutId = R.layout.product_book_cardv2;
					view = inflater.inflate(layoutId, parent, false);
				} else if (cardStyle.contains("Card3")) {
					layoutId = R.layout.product_book_cardimg;
					view = inflater.inflate(layoutId, parent, false);
				}else {
				view = convertView ;
				}
			} else {
				// Other devices share product_book_card for Card1 but use product_book_cardv1 and
				// product_book_cardimgv1 for Card2 and Card3.
				if (cardStyle.contains("Card1")) {
					layoutId = R.layout.product_book_card;
					view = inflater.inflate(layoutId, parent, false);
				} else if (cardStyle.contains("Card2")) {
					layoutId = R.layout.product_book_cardv1;
					view = inflater.inflate(layoutId, parent, false);
				} else if (cardStyle.contains("Card3")) {
					layoutId = R.layout.product_book_cardimgv1;
					view = inflater.inflate(layoutId, parent, false);
				}else {
				view = convertView ;


				}
			}
			viewHolder = new CardViewHolder(view);
			view.setTag(viewHolder);
		} else {
			// The tag is the holder made when this view was inflated; cardStyle and deviceType are
			// final, so a reused view always has this adapter's layout.
			view = convertView;
			viewHolder = (CardViewHolder) view.getTag();

		}
		holder = viewHolder;
		// A recycled view may come from an out of stock row: the card starts enabled, without the
		// out of stock label and with its price, badge and frame as inflated; the out of stock
		// branches below mark it again for a row that is.
		holder.outerCard.setEnabled(true);
		holder.outOfStockText.setVisibility(View.GONE);
		holder.priceText.setVisibility(View.VISIBLE);
		holder.onePcsBadge.setImageDrawable(holder.badgeImage);
		holder.frameLayout.setBackground(holder.frameBackground);

		// The last used font name is kept across sessions; the font is requested on every bind so
		// each bound card gets it.
		SharedPreferences prefs = context.getSharedPreferences("FontPreferences", Context.MODE_PRIVATE);
		// Nothing in this class reads the stored name back except this comparison, so the write
		// happens only when the name changes.
		String lastUsedFont = prefs.getString("last_used_card_font", "");

		if (fontName != null) {
			if (!fontName.equals(lastUsedFont)) {
				prefs.edit().putString("last_used_card_font", fontName).apply();
			}

			// Load the font asynchronously
			FontRequest fontRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", fontName, R.array.com_google_android_gms_fonts_certs);
			FontLoader.requestFont(context, fontRequest, new FontLoader.FontCallback() {
				@Override
				public void onFontLoaded(Typeface typeface) {
					// The callback captures this holder; since fontName is fixed for the adapter,
					// a holder reused for another row before the font arrives still gets the right
					// typeface, and after a failure the views keep whatever typeface they already
					// had.
					holder.nameText.setTypeface(typeface);
					holder.priceText.setTypeface(typeface);
					holder.stockCountText.setTypeface(typeface);
				}

				@Override
				public void onFontLoadFailed(int reason) {
				}
			}, fontHandler);
		}



		// Starts as an empty list so that a row without product details binds with no variants; it
		// can still become null if the first product detail returns null variants, which the
		// listeners test for.
		List<ProdVariantDetail> prodVariantDetails = new ArrayList<>();
		List<ProductDetail> productDetail = cards.get(position).getProductDetail();
		if (productDetail!=null && !productDetail.isEmpty()) {
			prodVariantDetails = productDetail.get(0).getProdVariantDetails();
		}
		// Read on every bind, so a value saved elsewhere takes effect on the next bind without
		// rebuilding the adapter.
		SharedPreferences localpref = context.getSharedPreferences("getStaticLayout", Context.MODE_PRIVATE);
		pricingChanged = localpref.getString("getStaticLayoutpricingchange","N");

		// The badge shows only when the row has product details and getOnePcsAvailable is "Y" in
		// any case; null, any other value or no details hide it.
		if (productDetail!=null && !productDetail.isEmpty()) {
			String onePcsAvailable = cards.get(position).getOnePcsAvailable();
			if (onePcsAvailable!=null && onePcsAvailable.equalsIgnoreCase("Y")) {
				holder.onePcsBadge.setVisibility(View.VISIBLE);
			}else {
				holder.onePcsBadge.setVisibility(View.GONE);
			}

		}else {holder.onePcsBadge.setVisibility(View.GONE);}

		// Never reassigned, so the anonymous listeners below can capture it; prodVariantDetails is
		// reassigned above and cannot be captured.
		List<ProdVariantDetail> variantsCopy = prodVariantDetails;
		// The product goes to the host only when the first variant's first stock entry has a sell
		// price above zero, and a price of zero or less does nothing. An empty or null stock list
		// makes the card unfocusable and unclickable and shows a toast, and having no variants
		// hides the price and disables the card.
		holder.onePcsBadge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectionState="Y";
				// Recorded before any check, so a click that reaches none of the branches below is
				// still added.
				selectedCards.add(cards.get(position));
				if (variantsCopy != null && !variantsCopy.isEmpty()) {
					stockDetails =variantsCopy.get(0).getStockDetails();
					if (stockDetails!=null&&!stockDetails.isEmpty()){
						if (stockDetails.get(0).getSellPrice()>0.0) {
							((MainBookingPageNew) bookingPage).onProductSelected(cards.get(position),variantsCopy,productDetail,position,selectionState);
						}
					}else {
						holder.outerCard.setFocusable(false);
						holder.outerCard.setClickable(false);
						Toast.makeText(context, "Please Check Amount !!", Toast.LENGTH_SHORT).show();
					}
				} else {
					holder.priceText.setVisibility(View.GONE);
					holder.outerCard.setEnabled(false);
				}
			}
		});
		// Matches the badge listener, except that the product is recorded before selectionState is
		// set to "N"; both listeners read position and cards when clicked, not when bound.
		View.OnClickListener cardClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				selectedCards.add(cards.get(position));
				selectionState="N";
				if (variantsCopy != null && !variantsCopy.isEmpty()) {
					stockDetails =variantsCopy.get(0).getStockDetails();
					if (stockDetails!=null&&!stockDetails.isEmpty()){
						if (stockDetails.get(0).getSellPrice()>0.0) {
							((MainBookingPageNew) bookingPage).onProductSelected(cards.get(position),variantsCopy,productDetail,position,selectionState);
						}
					}else {
						holder.outerCard.setFocusable(false);
						holder.outerCard.setClickable(false);
						Toast.makeText(context, "Please Check Amount !!", Toast.LENGTH_SHORT).show();
					}
				} else {
					holder.priceText.setVisibility(View.GONE);
					holder.outerCard.setEnabled(false);
				}
			}
		};
		holder.outerCard.setOnClickListener(cardClickListener);

		if (selectable.equals("Y")) {
			// Show the checkbox for products with stock, checked when the product has stock in the full list
			boolean stockFlag = hasStockMatch(cards.get(position));
			if (cards.get(position).getProductDetail()!=null
					&&!cards.get(position).getProductDetail().isEmpty()
					&& cards.get(position).getProductDetail().get(0).getProdVariantDetails() != null
					&& !cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty()
					&& cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null
					&& !cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()){
				holder.selectCheckBox.setVisibility(View.VISIBLE);
				// A recycled view's checkbox still has the previous row's listener, which setChecked
				// would run; it is taken off first.
				holder.selectCheckBox.setOnCheckedChangeListener(null);
				holder.selectCheckBox.setChecked(stockFlag);

			}

		} else {
			// The hidden box still gets the listener attached below, but a hidden box receives no
			// user changes.
			holder.selectCheckBox.setVisibility(View.GONE);
		}
		// Attached after setChecked above, so binding the row calls neither the old listener nor this one.
		holder.selectCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				boolean exists=false;
				// Entries are matched on the first product detail's prodId, so two card objects
				// with the same prodId share one entry. Example: with the map at {A→2}, checking a
				// card whose prodId equals A's gives {A→3}, while a card with a new prodId is put
				// with quantity 1.
				for (Map.Entry<ProductNewCardRes, Integer> entry : ((MainBookingPageNew) bookingPage).selectedProducts.entrySet()) {
					ProductNewCardRes key = entry.getKey();
					// Keys without product details are skipped, and so is every key when this row
					// lacks stock details, so such a row always ends up as a new entry.
					if (key.getProductDetail()!=null
							&&!key.getProductDetail().isEmpty()
							&& cards.get(position).getProductDetail()!=null
							&& !cards.get(position).getProductDetail().isEmpty()
							&& cards.get(position).getProductDetail().get(0).getProdVariantDetails() != null
							&& !cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty()
							&& cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null
							&& !cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()){
						cards.get(position).getOnePcsAvailable();
						if ((key.getProductDetail().get(0)).getProdId().equals((cards.get(position).getProductDetail().get(0)).getProdId())) {
							exists=true;
							Integer qty = entry.getValue();
							// The Integer is unboxed, incremented and put back under the existing
							// key, so the map keeps the first card object it was given for that
							// prodId.
							qty = qty + 1;
							((MainBookingPageNew) bookingPage).selectedProducts.put(key, qty);
							break;
						}
					}
				}
				// No entry matched, so the card itself becomes a key with quantity 1.
				if (!exists) {
					((MainBookingPageNew) bookingPage).selectedProducts.put(((cards.get(position))), 1);

					String oneUniqueData = "";
					if (cards.get(position).getProductDetail()!=null&&!cards.get(position).getProductDetail().isEmpty()) {
						oneUniqueData = (cards.get(position).getProductDetail().get(0)).getProdId();
					}


				}


				// The indicator is shown with a green icon while the map has entries, and hidden
				// with a black icon when it is empty; after that the host's list gets a new
				// LinearLayoutManager and a new ProductCardAdapter over selectedProducts, so every
				// check rebuilds that list.
				if (((MainBookingPageNew) bookingPage).selectedProducts.isEmpty()) {
					((MainBookingPageNew) bookingPage).refreshSelection();
					((MainBookingPageNew) bookingPage).selectionIndicator.setVisibility(View.GONE);
					int defaultColor = ContextCompat.getColor((MainBookingPageNew) bookingPage, R.color.black);
					((MainBookingPageNew) bookingPage).selectionIcon.setColorFilter(defaultColor);
				} else {
					((MainBookingPageNew) bookingPage).refreshSelection();
					((MainBookingPageNew) bookingPage).selectionIndicator.setVisibility(View.VISIBLE);
					int defaultColor = ContextCompat.getColor((MainBookingPageNew) bookingPage, R.color.green);
					((MainBookingPageNew) bookingPage).selectionIcon.setColorFilter(defaultColor);
				}

				((MainBookingPageNew) bookingPage).refreshSelection();
				((MainBookingPageNew) bookingPage).selectedProductsList.setLayoutManager(new LinearLayoutManager((MainBookingPageNew) bookingPage));
				((MainBookingPageNew) bookingPage).selectedProductsAdapter = new ProductCardAdapter((MainBookingPageNew) bookingPage, ((MainBookingPageNew) bookingPage).selectedProducts, ((MainBookingPageNew) bookingPage), ((MainBookingPageNew) bookingPage).selectionSettings);
				((MainBookingPageNew) bookingPage).selectedProductsList.setAdapter(((MainBookingPageNew) bookingPage).selectedProductsAdapter);
			} else {

				// Removal looks up the card object as a key, so it finds the entry only when
				// ProductNewCardRes equality matches the key stored on check; the whole quantity
				// is dropped, not reduced by one.
				if (((MainBookingPageNew) bookingPage).selectedProducts.containsKey(cards.get(position))) {
					((MainBookingPageNew) bookingPage).selectedProducts.remove(cards.get(position));
				}

				// The selected-products adapter is null until the first check builds it; otherwise
				// its first item with the same prodId is removed, notifyItemRemoved reports that
				// index, and the card is then dropped from its selectedMap.
				if (((MainBookingPageNew) bookingPage).selectedProductsAdapter != null) {

					for (int i = 0; i < ((MainBookingPageNew) bookingPage).selectedProductsAdapter.items.size(); i++) {
						// Items are read without null checks, so each item there must have at
						// least one product detail.
						if (((MainBookingPageNew) bookingPage).selectedProductsAdapter.items.get(i).getProductDetail().get(0).getProdId().equals(cards.get(position).getProductDetail().get(0).getProdId())) {
							((MainBookingPageNew) bookingPage).selectedProductsAdapter.items.remove(i);
							((MainBookingPageNew) bookingPage).selectedProductsAdapter.notifyItemRemoved(i);
							break;
						}
					}
					((MainBookingPageNew) bookingPage).selectedProductsAdapter.selectedMap.remove(cards.get(position));
				}
				((MainBookingPageNew) bookingPage).refreshSelection();

				// Same indicator rule as on check.
				if (((MainBookingPageNew) bookingPage).selectedProducts.isEmpty()) {
					((MainBookingPageNew) bookingPage).refreshSelection();

					((MainBookingPageNew) bookingPage).selectionIndicator.setVisibility(View.GONE);
					int defaultColor = ContextCompat.getColor((MainBookingPageNew) bookingPage, R.color.black);
					((MainBookingPageNew) bookingPage).selectionIcon.setColorFilter(defaultColor);
				} else {
					((MainBookingPageNew) bookingPage).refreshSelection();

					((MainBookingPageNew) bookingPage).selectionIndicator.setVisibility(View.VISIBLE);
					int defaultColor = ContextCompat.getColor((MainBookingPageNew) bookingPage, R.color.green);
					((MainBookingPageNew) bookingPage).selectionIcon.setColorFilter(defaultColor);
				}
			}
		});

		// Two lines with an end ellipsis by default; the no-image case and some style branches
		// below switch the name to one line.
		holder.nameText.setText(cards.get(position).getProdName());
		holder.nameText.setSingleLine(false);
		holder.nameText.setMaxLines(2);
		holder.nameText.setEllipsize(TextUtils.TruncateAt.END);

		// A boxed Double: null is tested before the comparisons unbox it, and the NaN test is
		// needed because NaN <= 0 is false.
		Double overAllQty = cards.get(position).getOverAllQty();

		// Hidden when the quantity is missing, zero, negative or NaN, or when stockAvailable is
		// null, empty or "N"; shown only for "Y". Any other stockAvailable value, or a row without
		// product details, leaves the visibility as the view already had it.
		if (productDetail!=null&&!productDetail.isEmpty()) {  if(overAllQty==null||overAllQty<=0.00||overAllQty.isNaN() ||  productDetail.get(0).getStockAvailable()==null|| productDetail.get(0).getStockAvailable().isEmpty() ||productDetail.get(0).getStockAvailable().equals("N")) {
			holder.stockCountText.setVisibility(View.GONE);
		}
			else if ( productDetail.get(0).getStockAvailable()!=null && productDetail.get(0).getStockAvailable().equals("Y")) {
				// The cast truncates toward zero: 12.7 shows as 12, and 0.4 passes the check above
				// but shows 0.
				int count = (int) Math.abs(overAllQty); // converts to int
				holder.stockCountText.setText(String.valueOf(count));
				holder.stockCountText.setVisibility(View.VISIBLE);
			}
		}


		if (!cards.isEmpty()) {

			if (productDetail!=null && !productDetail.isEmpty()) {
				String imgPath = productDetail.get(0).getProdLogo();

				// The literal text "null" counts as a missing path, so the placeholder image is
				// loaded instead.
				if (!TextUtils.isEmpty(imgPath) && !"null".equals(imgPath)) {
					ImageLoader.get()
							.load(imgPath)
							.into(holder.productImage);
				} else {
					ImageLoader.get()
							.load(R.drawable.noimage)
							.into(holder.productImage);
				}
			} else {
				ImageLoader.   get()
						.load(R.drawable.noimage)
						.into(holder.productImage);
			}


			// With neither image option, the image is hidden and the content is stacked in a
			// column, with the name and price on one line each.
			boolean hasSmallImage = displayOptions.contains("SmallImage");
			boolean hasBigImage = displayOptions.contains("BigImage");


			if ((hasSmallImage || hasBigImage)) {
				holder.productImage.setVisibility(View.VISIBLE);
			} else {
				holder.productImage.setVisibility(View.GONE);
				holder.contentLayout.setFlexDirection(FlexDirection.COLUMN);
				holder.nameText.setText(cards.get(position).getProdName());

				holder.nameText.setSingleLine(true);
				holder.nameText.setMaxLines(1);
				holder.nameText.setEllipsize(TextUtils.TruncateAt.END);

				holder.contentLayout.setFlexDirection(FlexDirection.COLUMN);

				holder.priceText.setSingleLine(true);
				holder.priceText.setMaxLines(1);
				holder.priceText.setEllipsize(TextUtils.TruncateAt.END);
			}

			// First the decimal form: sell price 45.0, size 500 and uom "g" give "₹45.0 (500g )".
			// The final price step near the end of getView replaces this text with the whole-rupee
			// form whenever the shared stock list is non-empty.
			if (variantsCopy != null && !variantsCopy.isEmpty()) {
				stockDetails =variantsCopy.get(0).getStockDetails();
				if (stockDetails!=null&&!stockDetails.isEmpty()){
					double sellPrice = stockDetails.get(0).getSellPrice();
					holder.priceText.setText("\u20B9"+sellPrice+" ("+  productDetail.get(0).getSize() + productDetail.get(0).getUomName()+" )");

				}
			}

			// Card1 splits on layoutName: "Layout5" keeps the two-line name, while other layouts
			// end their branch with a single-line name in a column.
			if (cardStyle.contains("Card1")) {

				if (layoutName.equals("Layout5")) {
					if (displayOptions.contains("TextCapitalize")) {
						holder.nameText.setText(holder.nameText.getText().toString().toUpperCase());
					}

					if (displayOptions.contains("Price")) {

						// Rows whose first variant has stock details take the in-stock path; rows
						// without them are disabled and marked out of stock, with the grey badge
						// and a frame picked by EdgeCurve.
						if (cards.get(position).getProductDetail() != null && !cards.get(position).getProductDetail().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
							// The zero-stock case needs all four conditions: card quantity exactly
							// 0.0, stockAvailable "Y", first variant quantity 0.0 and a negative
							// balance on the first stock entry. Card1 only hides the price in this
							// case and leaves the card enabled.
							if ((cards.get(position).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getStockAvailable().equals("Y") && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getBalanceQty() < 0.0)) {
								holder.priceText.setVisibility(View.GONE);
							} else {
								// stockDetails holds this row's list here, set earlier in getView
								// from variantsCopy, because the guard above proved that the row
								// has a non-empty stock list.
								if (!stockDetails.isEmpty()){
									double sellPrice = stockDetails.get(0).getSellPrice();
									holder.priceText.setVisibility(View.VISIBLE);
									holder.priceText.setText("\u20B9" + sellPrice + " (" +  productDetail.get(0).getSize() + productDetail.get(0).getUomName()+" )");
								}
							}
						} else {
							holder.outerCard.setEnabled(false);

							holder.outOfStockText.setVisibility(View.VISIBLE);
							holder.priceText.setVisibility(View.GONE);

							// to disabled out of stock onePCsRsAfter
							holder.onePcsBadge.setFocusable(false);
							holder.onePcsBadge.setClickable(false);
							holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);

							if (displayOptions.contains("EdgeCurve")) {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bglr));
							}
							else {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bglrsqr));
							}
						}
					} else {
						// Without the Price option the same stock tests run, but an in-stock row
						// hides its price and pads its name instead of showing the price.
						if (cards.get(position).getProductDetail() != null && !cards.get(position).getProductDetail().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
							if ((cards.get(position).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getStockAvailable().equals("Y") && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getBalanceQty() < 0.0)) {
								holder.priceText.setVisibility(View.GONE);
							} else {
								if (!stockDetails.isEmpty()){
									// setPadding takes pixels: 15 at the top and bottom, with the
									// left and right padding kept.
									holder.priceText.setVisibility(View.GONE);
									holder.nameText.setPadding(
											holder.nameText.getPaddingLeft(),
											15,
											holder.nameText.getPaddingRight(),
											15
									);
								}
							}
						} else {
							holder.outerCard.setEnabled(false);

							holder.outOfStockText.setVisibility(View.VISIBLE);
							holder.priceText.setVisibility(View.GONE);

							// to disabled out of stock onePCsRsAfter
							holder.onePcsBadge.setFocusable(false);
							holder.onePcsBadge.setClickable(false);
							holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);

							if (displayOptions.contains("EdgeCurve")) {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bglr));
							}
							else {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bglrsqr));
							}
						}
					}


					//  Background Color
					if (backgroundColor != null) {
						// Card1 and Card2 paint the outer card; Card3 paints rootLayout instead.
						holder.outerCard.setBackgroundColor(Color.parseColor(backgroundColor));
					}
					// The stock count text stays white in both cases.
					if (textColor != null) {
						holder.nameText.setTextColor(Color.parseColor(textColor));
						holder.priceText.setTextColor(Color.parseColor(textColor));
						holder.stockCountText.setTextColor(Color.WHITE);
					} else {
						holder.nameText.setTextColor(Color.BLACK);
						holder.priceText.setTextColor(Color.BLACK);
						holder.stockCountText.setTextColor(Color.WHITE);
					}

					//Stock Count


					if (displayOptions.contains("StockCount")) {
						if ( productDetail!=null&& !productDetail.isEmpty()) {
							if (overAllQty==null||overAllQty <= 0.00 ||overAllQty.isNaN() || productDetail.get(0).getStockAvailable()==null||productDetail.get(0).getStockAvailable().isEmpty() ||cards.get(position).getProductDetail().get(0).getProdVariantDetails()==null || cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() || productDetail.get(0).getStockAvailable().equals("N")) {
								holder.stockCountText.setVisibility(View.GONE);
							}
							else if (productDetail.get(0).getStockAvailable()!=null && productDetail.get(0).getStockAvailable().equals("Y")) {
								int count = (int) Math.abs(overAllQty); // converts to int
								holder.stockCountText.setText(String.valueOf(count));
								holder.stockCountText.setVisibility(View.VISIBLE);
							}


						}
						}


					// EdgeCurve rounds the inner card by 8; without it, the outer card's radius is
					// set to 0 and the inner card keeps the radius from its layout.
					if (displayOptions.contains("EdgeCurve")) {
						holder.innerCard.setRadius(8f);

					} else {
						holder.outerCard.setRadius(0f);
					}
					if (displayOptions.contains("TextCapitalize")) {
						holder.nameText.setText(holder.nameText.getText().toString().toUpperCase());
					}
				}

				else {

					if (displayOptions.contains("TextCapitalize")) {
						holder.nameText.setText(holder.nameText.getText().toString().toUpperCase());
					}

					// Loads this row's stock list into the shared field before the price branch
					// reads it; rows without variants keep the previous value, but they go to the
					// out-of-stock path, which does not read it.
					if(prodVariantDetails!=null&&!prodVariantDetails.isEmpty()){
						stockDetails = prodVariantDetails.get(0).getStockDetails();
					}

					// Same Price split as Layout5, except that the zero-stock case also asks for a
					// 13 sp name.
					if (displayOptions.contains("Price")) {

						if (cards.get(position).getProductDetail() != null && !cards.get(position).getProductDetail().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
							if ((cards.get(position).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getStockAvailable().equals("Y") && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getBalanceQty() < 0.0)) {
								holder.priceText.setVisibility(View.GONE);
								holder.nameText.setTextSize(13f);

							} else {
								if (!stockDetails.isEmpty()){
									double sellPrice = stockDetails.get(0).getSellPrice();
									holder.priceText.setVisibility(View.VISIBLE);
									holder.priceText.setText("\u20B9" + sellPrice + " (" + productDetail.get(0).getSize() + productDetail.get(0).getUomName()+" )");
								}
							}
						} else {
							holder.outerCard.setEnabled(false);

							holder.outOfStockText.setVisibility(View.VISIBLE);
							holder.priceText.setVisibility(View.GONE);

							// to disabled out of stock onePCsRsAfter
							holder.onePcsBadge.setFocusable(false);
							holder.onePcsBadge.setClickable(false);
							holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);

							if (displayOptions.contains("EdgeCurve")) {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bglr));
							}
							else {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bglrsqr));
							}
						}
					} else {
						if (cards.get(position).getProductDetail() != null && !cards.get(position).getProductDetail().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
							if ((cards.get(position).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getStockAvailable().equals("Y") && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getBalanceQty() < 0.0)) {
								holder.priceText.setVisibility(View.GONE);
								holder.nameText.setTextSize(13f);

							} else {
								// The price text set here stays hidden, and the final price step
								// rewrites it.
								if (!stockDetails.isEmpty()) {
								    double sellPrice = stockDetails.get(0).getSellPrice();
									holder.priceText.setVisibility(View.GONE);
									holder.nameText.setPadding(
											holder.nameText.getPaddingLeft(),
											15,
											holder.nameText.getPaddingRight(),
											15
									);

									holder.priceText.setText("\u20B9"+sellPrice+" ("+  productDetail.get(0).getSize() + productDetail.get(0).getUomName()+" )");
								}
							}
						} else {
							holder.outerCard.setEnabled(false);

							holder.outOfStockText.setVisibility(View.VISIBLE);
							holder.priceText.setVisibility(View.GONE);

							// to disabled out of stock onePCsRsAfter
							holder.onePcsBadge.setFocusable(false);
							holder.onePcsBadge.setClickable(false);
							holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);

							if (displayOptions.contains("EdgeCurve")) {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bglr));
							}
							else {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bglrsqr));
							}
						}
					}


					//  Background Color
					if (backgroundColor != null) {
						holder.outerCard.setBackgroundColor(Color.parseColor(backgroundColor));
					}
					if (textColor != null) {
						holder.nameText.setTextColor(Color.parseColor(textColor));
						holder.priceText.setTextColor(Color.parseColor(textColor));
						holder.stockCountText.setTextColor(Color.WHITE);
					} else {
						holder.nameText.setTextColor(Color.BLACK);
						holder.priceText.setTextColor(Color.BLACK);
						holder.stockCountText.setTextColor(Color.WHITE);
					}

					//Stock Count


					if (displayOptions.contains("StockCount")) {
						if ( productDetail!=null&& !productDetail.isEmpty()) {
							if (overAllQty==null||overAllQty <= 0.00 ||overAllQty.isNaN() || productDetail.get(0).getStockAvailable()==null||productDetail.get(0).getStockAvailable().isEmpty() ||cards.get(position).getProductDetail().get(0).getProdVariantDetails()==null || cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() || productDetail.get(0).getStockAvailable().equals("N")) {
								holder.stockCountText.setVisibility(View.GONE);
							}
							else if (productDetail.get(0).getStockAvailable()!=null && productDetail.get(0).getStockAvailable().equals("Y")) {
								int count = (int) Math.abs(overAllQty); // converts to int
								holder.stockCountText.setText(String.valueOf(count));
								holder.stockCountText.setVisibility(View.VISIBLE);
							}


						}
					}


					if (displayOptions.contains("EdgeCurve")) {
						holder.innerCard.setRadius(8f);

					} else {
						holder.outerCard.setRadius(0f);

					}

					// Layouts other than Layout5 end by stacking the content in a column and
					// setting the name again from the product name on a single line with an end
					// ellipsis.
					holder.contentLayout.setFlexDirection(FlexDirection.COLUMN);
					holder.nameText.setText(cards.get(position).getProdName());
					holder.nameText.setSingleLine(true);
					holder.nameText.setMaxLines(3);
					holder.nameText.setEllipsize(TextUtils.TruncateAt.END);

				}
			}
			else if (cardStyle.contains("Card2"))  {


				// Card2 uppercases the name and asks for 12 sp, but the text sizes step at the end
				// sets the name size again.
				if (displayOptions.contains("TextCapitalize")) {
					holder.nameText.setText(holder.nameText.getText().toString().toUpperCase());
					holder.nameText.setTextSize(12.0f);
				}

				// Same corner rule as Card1: inner card radius 8 with EdgeCurve, outer radius 0
				// without it.
				if (displayOptions.contains("EdgeCurve")) {
					holder.innerCard.setRadius(8f);

				} else {
					holder.outerCard.setRadius(0f);

				}

				// Unlike Card1, Card2 treats the zero-stock case as out of stock too: disabled
				// card, label, grey badge and a frame drawable picked by EdgeCurve. In-stock rows
				// only make the card visible.
				if (displayOptions.contains("Price")) {
					if (cards.get(position).getProductDetail() != null && !cards.get(position).getProductDetail().isEmpty() && (cards.get(position).getProductDetail().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty())) {
						// The same four-part zero-stock test as Card1, with null checks on
						// stockAvailable and on the first stock entry.
						if ((cards.get(position).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getStockAvailable() != null && cards.get(position).getProductDetail().get(0).getStockAvailable().equals("Y") && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getBalanceQty() < 0.0)) {
							holder.outerCard.setEnabled(false);
							holder.outOfStockText.setVisibility(View.VISIBLE);
							holder.priceText.setVisibility(View.GONE);

							// to disabled out of stock onePCsRsAfter
							holder.onePcsBadge.setFocusable(false);
							holder.onePcsBadge.setClickable(false);
							holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);
							if (displayOptions.contains("EdgeCurve")) {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.byrnhm));
							}
							else {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.byrnhmsrq));
							}
						} else {
							holder.outerCard.setVisibility(View.VISIBLE);
						}
					} else {
						holder.outerCard.setEnabled(false);

						holder.outOfStockText.setVisibility(View.VISIBLE);
						holder.priceText.setVisibility(View.GONE);

						// to disabled out of stock onePCsRsAfter
						holder.onePcsBadge.setFocusable(false);
						holder.onePcsBadge.setClickable(false);
						holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);

						if (displayOptions.contains("EdgeCurve")) {
							holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.byrnhm));
						}
						else {
							holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.byrnhmsrq));
						}
					}

					holder.priceText.setTextSize(13f);
					holder.priceText.setSingleLine(true);
					holder.priceText.setMaxLines(1);
					holder.priceText.setEllipsize(TextUtils.TruncateAt.END);
				} else {
					if (cards.get(position).getProductDetail() != null && !cards.get(position).getProductDetail().isEmpty() && (cards.get(position).getProductDetail().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty())) {
						if ((cards.get(position).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getStockAvailable() != null && cards.get(position).getProductDetail().get(0).getStockAvailable().equals("Y") && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getBalanceQty() < 0.0)) {
							holder.outerCard.setEnabled(false);
							holder.outOfStockText.setVisibility(View.VISIBLE);
							holder.priceText.setVisibility(View.GONE);

							// to disabled out of stock onePCsRsAfter
							holder.onePcsBadge.setFocusable(false);
							holder.onePcsBadge.setClickable(false);
							holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);
							if (displayOptions.contains("EdgeCurve")) {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.byrnhm));
							}
							else {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.byrnhmsrq));
							}
						} else {
							// Without Price, an in-stock row hides the price and gets 15 pixels of
							// padding above and below the name.
							holder.outerCard.setVisibility(View.VISIBLE);
							holder.priceText.setVisibility(View.GONE);
							holder.nameText.setPadding(
									holder.nameText.getPaddingLeft(),
									15,
									holder.nameText.getPaddingRight(),
									15
							);
						}
					} else {
						holder.outerCard.setEnabled(false);

						holder.outOfStockText.setVisibility(View.VISIBLE);
						holder.priceText.setVisibility(View.GONE);

						// to disabled out of stock onePCsRsAfter
						holder.onePcsBadge.setFocusable(false);
						holder.onePcsBadge.setClickable(false);
						holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);

						if (displayOptions.contains("EdgeCurve")) {
							holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.byrnhm));
						}
						else {
							holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.byrnhmsrq));
						}
					}
				}


					//  Background Color
					if (backgroundColor != null) {
						holder.outerCard.setBackgroundColor(Color.parseColor(backgroundColor));
					}
					if (textColor != null) {
						holder.nameText.setTextColor(Color.parseColor(textColor));
						holder.priceText.setTextColor(Color.parseColor(textColor));
						holder.stockCountText.setTextColor(Color.WHITE);
					} else {
						holder.nameText.setTextColor(Color.BLACK);
						holder.priceText.setTextColor(Color.BLACK);
						holder.stockCountText.setTextColor(Color.WHITE);
					}

					//Stock Count


					if (pricingChanged.equalsIgnoreCase("Y")) {
						// Reached when pricingChanged is "Y" in any case: the stock count is
						// hidden whatever the StockCount option or the quantity.
						holder.stockCountText.setVisibility(View.GONE);
					} else {
						if (displayOptions.contains("StockCount")) {
							if (productDetail!=null&& !productDetail.isEmpty()) {
								if (overAllQty==null||overAllQty <= 0.00 ||overAllQty.isNaN() || productDetail.get(0).getStockAvailable()==null||productDetail.get(0).getStockAvailable().isEmpty() ||cards.get(position).getProductDetail().get(0).getProdVariantDetails()==null || cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() || productDetail.get(0).getStockAvailable().equals("N")) {
									holder.stockCountText.setVisibility(View.GONE);
								}
								else if (productDetail.get(0).getStockAvailable()!=null && productDetail.get(0).getStockAvailable().equals("Y")) {
									int count = (int) Math.abs(overAllQty); // converts to int
									holder.stockCountText.setText(String.valueOf(count));
									holder.stockCountText.setVisibility(View.VISIBLE);
								}
							}
						}
					}


					// The direction options run in order and each overrides the one before, so
					// ImageUp beats ImageDown, which beats ImageRight and ImageLeft. Card2 maps
					// ImageLeft to ROW_REVERSE and ImageRight to ROW, the reverse of Card3.
					if (displayOptions.contains("ImageLeft")) {
						holder.contentLayout.setFlexDirection(FlexDirection.ROW_REVERSE);
					}
					if (displayOptions.contains("ImageRight")) {
						holder.contentLayout.setFlexDirection(FlexDirection.ROW);
					}

					//flexlayout

					if (displayOptions.contains("ImageDown")) {

						// The vertical options also set the name again from the product name on
						// one line.
						holder.contentLayout.setFlexDirection(FlexDirection.COLUMN);
						holder.nameText.setText(cards.get(position).getProdName());
						holder.nameText.setSingleLine(true);
						holder.nameText.setMaxLines(1);
						holder.nameText.setEllipsize(TextUtils.TruncateAt.END);

					}
					if (displayOptions.contains("ImageUp")) {
						holder.contentLayout.setFlexDirection(FlexDirection.COLUMN_REVERSE);
						holder.nameText.setText(cards.get(position).getProdName());
						holder.nameText.setSingleLine(true);
						holder.nameText.setMaxLines(1);
						holder.nameText.setEllipsize(TextUtils.TruncateAt.END);

					}


			} else {

				// Card3 is the branch for any style that matched neither "Card1" nor "Card2";
				// without TextCapitalize the name is lowercased.
				if (displayOptions.contains("TextCapitalize")) {
					holder.nameText.setText(holder.nameText.getText().toString().toUpperCase());
				} else { holder.nameText.setText(holder.nameText.getText().toString().toLowerCase());
				}


					if (displayOptions.contains("Price")) {
						// The price is made visible first, and the out-of-stock paths below hide
						// it again.
						holder.priceText.setVisibility(View.VISIBLE);

						// The same stock-detail and zero-stock tests as Card2, using the frame
						// drawables hfes5cr and hfes5.
						if (cards.get(position).getProductDetail() != null && !cards.get(position).getProductDetail().isEmpty() && cards.get(position).getProductDetail().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
							if ((cards.get(position).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getStockAvailable() != null && cards.get(position).getProductDetail().get(0).getStockAvailable().equals("Y") && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getBalanceQty() < 0.0)) {
								holder.outerCard.setEnabled(false);
								holder.outOfStockText.setVisibility(View.VISIBLE);
								holder.priceText.setVisibility(View.GONE);

								// to disabled out of stock onePCsRsAfter
								holder.onePcsBadge.setFocusable(false);
								holder.onePcsBadge.setClickable(false);
								holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);
								if (displayOptions.contains("EdgeCurve")) {
									holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.hfes5cr));
								}
								else {
									holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.hfes5));
								}
							} else {
								holder.outerCard.setVisibility(View.VISIBLE);
							}
						} else {
							holder.outerCard.setEnabled(false);

							holder.outOfStockText.setVisibility(View.VISIBLE);
							holder.priceText.setVisibility(View.GONE);

							// to disabled out of stock onePCsRsAfter
							holder.onePcsBadge.setFocusable(false);
							holder.onePcsBadge.setClickable(false);
							holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);

							if (displayOptions.contains("EdgeCurve")) {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.hfes5cr));
							}
							else {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.hfes5));
							}
						}



					// Names longer than 14 characters are cut to their first 14 and given "..", so
					// "Basmati Rice Premium" becomes "Basmati Rice P..".
					if (cards.get(position).getProdName().length() > 14) {
						holder.nameText.setText(cards.get(position).getProdName().substring(0, 14) + "..");

					} else {
						holder.nameText.setText(cards.get(position).getProdName());

					}
					// The price is kept to one line at 13 sp here, and the text sizes step at the
					// end sets its size again.
					holder.priceText.setTextSize(13f);
					holder.priceText.setSingleLine(true);
					holder.priceText.setMaxLines(1);
					holder.priceText.setEllipsize(TextUtils.TruncateAt.END);
				} else {
						if (cards.get(position).getProductDetail() != null && !cards.get(position).getProductDetail().isEmpty() && cards.get(position).getProductDetail().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().isEmpty() && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null && !cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
							if ((cards.get(position).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getStockAvailable() != null && cards.get(position).getProductDetail().get(0).getStockAvailable().equals("Y") && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getOverAllQty() == 0.0 && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0) != null && cards.get(position).getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getBalanceQty() < 0.0)) {
								holder.outerCard.setEnabled(false);
								holder.outOfStockText.setVisibility(View.VISIBLE);
								holder.priceText.setVisibility(View.GONE);

								// to disabled out of stock onePCsRsAfter
								holder.onePcsBadge.setFocusable(false);
								holder.onePcsBadge.setClickable(false);
								holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);
								if (displayOptions.contains("EdgeCurve")) {
									holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.hfes5cr));
								}
								else {
									holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.hfes5));
								}
							} else {
								holder.outerCard.setVisibility(View.VISIBLE);
								holder.priceText.setVisibility(View.GONE);
								// Card3 pads the name by 10 pixels at the top and bottom, where
								// Card1 and Card2 use 15.
								holder.nameText.setPadding(
										holder.nameText.getPaddingLeft(),
										10,
										holder.nameText.getPaddingRight(),
										10
								);
							}
						} else {
							holder.outerCard.setEnabled(false);

							holder.outOfStockText.setVisibility(View.VISIBLE);
							holder.priceText.setVisibility(View.GONE);

							// to disabled out of stock onePCsRsAfter
							holder.onePcsBadge.setFocusable(false);
							holder.onePcsBadge.setClickable(false);
							holder.onePcsBadge.setImageResource(R.drawable.onepcdsgrey);

							if (displayOptions.contains("EdgeCurve")) {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.hfes5cr));
							}
							else {
								holder.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.hfes5));
							}
						}
						if (cards.get(position).getProdName().length() > 14) {
							holder.nameText.setText(cards.get(position).getProdName().substring(0, 14) + "..");
						} else {
							holder.nameText.setText(cards.get(position).getProdName());
						}
					}


					//Stock Count
				if (displayOptions.contains("StockCount")) {
					if ( productDetail!=null&& !productDetail.isEmpty()) {
						// Same stock count rule as the other styles, reading the variants through
						// productDetail.
						if (overAllQty==null||overAllQty <= 0.00 ||overAllQty.isNaN() ||  productDetail.get(0).getStockAvailable()==null||productDetail.get(0).getStockAvailable().isEmpty() ||productDetail.get(0).getProdVariantDetails()==null || productDetail.get(0).getProdVariantDetails().isEmpty() || productDetail.get(0).getStockAvailable().equals("N")) {
							holder.stockCountText.setVisibility(View.GONE);
						}
						else if ( productDetail.get(0).getStockAvailable()!=null &&productDetail.get(0).getStockAvailable().equals("Y")) {
							int count = (int) Math.abs(overAllQty); // converts to int
							holder.stockCountText.setText(String.valueOf(count));
							holder.stockCountText.setVisibility(View.VISIBLE);
						}
					}
				}
				//  Background Color
				if (backgroundColor != null) {
					// With no background color the texts are set to black here, and the textColor
					// step below sets them again in any case.
					holder.rootLayout.setBackgroundColor(Color.parseColor(backgroundColor));
					}else{
					holder.nameText.setTextColor(Color.BLACK);
					holder.priceText.setTextColor(Color.BLACK);
					holder.stockCountText.setTextColor(Color.WHITE);
				}

				if (textColor != null) {
					holder.nameText.setTextColor(Color.parseColor(textColor));
					holder.priceText.setTextColor(Color.parseColor(textColor));
					holder.stockCountText.setTextColor(Color.WHITE);
				} else {
					holder.nameText.setTextColor(Color.BLACK);
					holder.priceText.setTextColor(Color.BLACK);
					holder.stockCountText.setTextColor(Color.WHITE);
				}
				// Card3 rounds the outer card by 8, while Card1 and Card2 round the inner card.
				if (displayOptions.contains("EdgeCurve")) {
					holder.outerCard.setRadius(8f);
				} else {
					holder.outerCard.setRadius(0f);
				}

				// Card3 maps ImageLeft to ROW, ImageRight to ROW_REVERSE, ImageDown to
				// COLUMN_REVERSE and ImageUp to COLUMN; later checks override earlier ones.
				if (displayOptions.contains("ImageLeft")) {
					holder.contentLayout.setFlexDirection(FlexDirection.ROW);
				}
				if (displayOptions.contains("ImageRight")) {
					holder.contentLayout.setFlexDirection(FlexDirection.ROW_REVERSE);
				}


				if (displayOptions.contains("ImageDown")) {
					holder.contentLayout.setFlexDirection(FlexDirection.COLUMN_REVERSE);
				}

				if (displayOptions.contains("ImageUp")) {
					holder.contentLayout.setFlexDirection(FlexDirection.COLUMN);
				}

				}


			// Final price text for every style: the sell price cast to int drops the fraction, so
			// 45.99 with size 500 and uom "g" shows "₹ 45 (500g )", replacing any decimal text set
			// above. Visibility is not touched, so a hidden price stays hidden.
			if (stockDetails!=null&&!stockDetails.isEmpty()&&productDetail!=null&&!cards.get(position).getProductDetail().isEmpty()){
				int sellPrice1 = (int) stockDetails.get(0).getSellPrice().doubleValue();
				String strPrice = String.valueOf(sellPrice1);
				if (!cards.get(position).getProductDetail().isEmpty())
					holder.priceText.setText("\u20B9 " + strPrice + " (" + cards.get(position).getProductDetail().get(0).getSize() + "" + cards.get(position).getProductDetail().get(0).getUomName() +" )");
			}
		}


		// Text sizes per card style and device type
		if (!deviceType.equals("Mobile")) {
			// These run after all the style formatting, so they set the final sizes of the name,
			// price, out-of-stock label and stock count and override any setTextSize made earlier
			// in getView.
			if (   cardStyle.contains("Card1")) {
				holder.nameText.setTextSize(14f);
				holder.outOfStockText.setTextSize(12f);
				holder.priceText.setTextSize(14f);
				holder.stockCountText.setTextSize(13f);
			} else if (
					cardStyle.contains("Card2")) {
				holder.nameText.setTextSize(12f);
				holder.outOfStockText.setTextSize(12f);
				holder.priceText.setTextSize(12f);
				holder.stockCountText.setTextSize(12f);
			} else if (
					cardStyle.contains("Card3")) {
				holder.nameText.setTextSize(14f);
				holder.outOfStockText.setTextSize(12f);
				holder.priceText.setTextSize(14f);
				holder.stockCountText.setTextSize(13f);
			}
		}
		else {
			// Mobile sizes are smaller for Card2, down to 7 sp for the out-of-stock label.
			if (   cardStyle.contains("Card1")) {
				holder.nameText.setTextSize(14f);
				holder.outOfStockText.setTextSize(11f);
				holder.priceText.setTextSize(14f);
				holder.stockCountText.setTextSize(13f);
			} else if (
					cardStyle.contains("Card2")) {
				holder.nameText.setTextSize(11f);
				holder.outOfStockText.setTextSize(7f);
				holder.priceText.setTextSize(11f);
				holder.stockCountText.setTextSize(11f);
			} else if (
					cardStyle.contains("Card3")) {
				holder.nameText.setTextSize(12f);
				holder.outOfStockText.setTextSize(11f);
				holder.priceText.setTextSize(12f);
				holder.stockCountText.setTextSize(12f);
			}

		}

		// Returns the view that carries the holder tag, so the list can pass it back later as
		// convertView.
		return view;
	}

	/**
	 * It only types the constructor parameter; every call on the host casts it to
	 * MainBookingPageNew.
	 */
	public interface BookingHost {
	}
}
