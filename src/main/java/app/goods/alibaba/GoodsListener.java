package app.goods.alibaba;

/**
 * Empty interface with no members, so implementing it adds no methods.
 */
public interface GoodsListener {
}
