package app.clue.solver;

public class Coordinates
{
	private int coordX, coordZ, coordY;

	public int getCoordY()
	{
		return coordY;
	}

	public void setCoordZ(int coordZ)
	{
		this.coordZ = coordZ;
	}

	public int getCoordX()
	{
		return coordX;
	}

	public Coordinates(int coordX, int coordY, int coordZ)
	{
		this.coordX = coordX;
		this.coordY = coordY;
		this.coordZ = coordZ;
	}

	public int getCoordZ()
	{
		return coordZ;
	}

	public void setCoordY(int coordY)
	{
		this.coordY = coordY;
	}

	public void setCoordX(int coordX)
	{
		this.coordX = coordX;
	}
}
