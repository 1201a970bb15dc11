/*
 * Holds an item id with a quantity and a price, all mutable through setters after construction.
 */
package app.clue.solver;

public class Coordinates
{
	/**
	 * The constructor takes quantity before price, unlike the field order declared here.
	 */
	private int itemId, price, quantity;

	public int getQuantity()
	{
		return quantity;
	}

	public void setPrice(int price)
	{
		this.price = price;
	}

	public int getItemId()
	{
		return itemId;
	}

	public Coordinates(int itemId, int quantity, int price)
	{
		this.itemId = itemId;
		this.quantity = quantity;
		this.price = price;
	}

	public int getPrice()
	{
		return price;
	}

	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	public void setItemId(int itemId)
	{
		this.itemId = itemId;
	}
}
