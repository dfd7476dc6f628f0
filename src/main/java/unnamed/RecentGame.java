package unnamed;

/**
 * A web game from the game_list answer, also one row of the recentgame table. image is the
 * square image (sq_img), dataType the list type (1 slider, 2 see-all only, 3 home section) and
 * gameAction the backend's action value.
 */
public class RecentGame {
    private String gameId;
    private String categoryId;
    private String name;
    private String cName;
    private String url;
    private String image;
    private String dataType;
    private String gord;
    private String gameAction;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setGord(String gord) {
        this.gord = gord;
    }

    public String getGameAction() {
        return gameAction;
    }

    public void setGameAction(String gameAction) {
        this.gameAction = gameAction;
    }
}
