package app.liquid

/**
 * The shadow along the swipe's edge, sized once from the page (width, height) and the shadow's
 * width; LiquidSwipeAnimation builds it in its init.
 */
class SwipeShadow(val pageWidth: Int, val pageHeight: Float, val shadowWidth: Float)
