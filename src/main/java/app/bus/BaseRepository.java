package app.bus;

public interface BaseRepository {

    void run();
}
